package whiz.u.library.data.entity

/**
 * The parsed registration time-slot response. No field of it is read anywhere, so it declares
 * none.
 */
class RegistrationTimeSlot
