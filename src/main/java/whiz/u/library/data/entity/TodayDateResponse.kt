package whiz.u.library.data.entity

/**
 * The parsed today-date response. No field of it is read anywhere, so it declares none.
 */
class TodayDateResponse
