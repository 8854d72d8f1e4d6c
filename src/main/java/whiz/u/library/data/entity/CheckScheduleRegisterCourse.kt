package whiz.u.library.data.entity

/**
 * The result of checking a planned schedule for registration, together with the semester that was
 * checked.
 */
data class CheckScheduleRegisterCourse(
    val registerSchedule: RegisterSchedule = RegisterSchedule(),
    val schedule: EnrollmentSemester = EnrollmentSemester()
)
