package whiz.u.library.data.entity

/**
 * Built in code, not parsed: the registration id asked for and the schedule that came back.
 */
data class RegistrationLogDetail(
    val registrationId: Int = 0,
    val registerSchedule: RegisterSchedule = RegisterSchedule()
)
