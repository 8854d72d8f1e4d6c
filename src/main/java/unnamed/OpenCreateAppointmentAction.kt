/*
 * Opens the screen for creating an advising session for the sessions activity's current
 * appointment, passing its appointmentId as an extra and waiting for a result.
 */
package unnamed

import android.content.Intent
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.create.CreateAdvisingAppointmentSessionActivity
import whiz.uspark.pro.android.presentation.advisee.info.advising_appointment.session.AdvisingAppointmentSessionsActivity

class OpenCreateAppointmentAction(
    private val activity: AdvisingAppointmentSessionsActivity
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(activity, CreateAdvisingAppointmentSessionActivity::class.java).apply {
            putExtra("appointmentId", activity.appointmentId)
        }
        // The result comes back to the activity under sessionRequestCode, so its result handling
        // must check that same code.
        activity.startActivityForResult(intent, activity.sessionRequestCode)
    }
}
