/*
 * Callback that shows an alert on the attendance checking activity, using the
 * ultrasonic-unavailable dialog title string as its message.
 */
package unnamed

import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity

class ShowUltrasonicUnavailableAlert(
    private val activity: AttendanceCheckingActivity
) : () -> Unit {

    override fun invoke() {
        // Read on each call, so it follows the activity's current resources.
        val message = activity.resources.getString(
            R.string.class_attendance_checking_ultrasonic_unavailable_dialog_title
        )
        activity.showAlert(message)
    }

}
