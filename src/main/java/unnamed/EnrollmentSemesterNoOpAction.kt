/*
 * A shared callback that ignores the semester it is given, for callers that must supply an action.
 */
package unnamed

import whiz.u.library.data.entity.EnrollmentSemester

object EnrollmentSemesterNoOpAction : (EnrollmentSemester) -> Unit {
    override fun invoke(schedule: EnrollmentSemester) {}
}
