/*
 * Callback that ignores the given name and EnrollmentSemester and tells the registration result
 * activity to navigate to examination.
 */
package unnamed

import whiz.u.library.data.entity.EnrollmentSemester
import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity

class ExaminationNavigationCallback(val activity: RegistrationResultActivity) :
    (String, EnrollmentSemester) -> Unit {
    override fun invoke(name: String, schedule: EnrollmentSemester) {
        activity.navigateToExamination()
    }
}
