package whiz.u.library.data.entity

/**
 * The meta part of a failed major-change request. No field of it is read anywhere, so it declares
 * none.
 */
class MajorChangingErrorResponseMeta
