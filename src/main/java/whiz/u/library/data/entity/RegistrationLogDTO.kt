package whiz.u.library.data.entity

/**
 * The parsed registration log. No field of it is read anywhere, so it declares none.
 */
class RegistrationLogDTO
