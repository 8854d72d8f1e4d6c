/*
 * Checks the appointment session form on click: if it is filled, passes the advisor id, formatted
 * date, colon-free times and interval to the callback, else shows a warning alert.
 */
package unnamed

import android.view.View
import whiz.u.library.R
import whiz.u.library.extension.toAdvisingDate
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.advising_appointment.create.CreateAdvisingAppointmentSessionActivityView

class CreateTimeSlotClickListener(
    private val view: CreateAdvisingAppointmentSessionActivityView,
    private val onCreateTimeSlotClicked: (Long, String, String, String, Int) -> Unit,
    private val advisorId: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        // All four must hold; whitespace-only times count as blank and an interval of 0 fails.
        if (
            view.selectedDate != null &&
            view.startTime.isNotBlank() &&
            view.endTime.isNotBlank() &&
            view.selectedInterval != 0
        )
            // Colons are stripped from the times, so "09:30" is sent as "0930".
            onCreateTimeSlotClicked.invoke(
                advisorId,
                view.selectedDate.toAdvisingDate(),
                view.startTime.replace(":", ""),
                view.endTime.replace(":", ""),
                view.selectedInterval
            )
        else {
            // Without a context, no alert appears and the click does nothing.
            view.context?.let { context ->
                val message = view.resources.getString(
                    R.string.advising_appointment_time_dialog_fill_information_warning
                )
                context.showAlert(message)
            }
        }
    }

}
