/*
 * Adapts RegistrationResultActivity.navigateToExamination to a (String, EnrollmentSemester)
 * callback; it ignores both arguments, so every call triggers the same navigation.
 */
package unnamed

import whiz.u.library.data.entity.EnrollmentSemester
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity

class NavigateToExaminationAction(
    private val activity: RegistrationResultActivity
) : (String, EnrollmentSemester) -> Unit {
    override fun invoke(name: String, schedule: EnrollmentSemester) {
        activity.navigateToExamination()
    }
}
