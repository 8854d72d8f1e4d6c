package unnamed

import whiz.u.library.data.entity.EnrollmentSemester

/**
 * Fills a semester callback whose value is not needed. The semester is discarded.
 */
object IgnoreScheduleConsumer: Function1<EnrollmentSemester, Unit> {
    // Accepts the semester and does nothing with it.
    override fun invoke(schedule: EnrollmentSemester) {
    }
}
