/*
 * Applies a date picked in a DatePickerDialog to the ticket-type dialog: it sets year, month and
 * day on the dialog's calendar, leaving its time of day as it was, shows the date in the end-date
 * label in white, and stores it as validUntil.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import java.util.Calendar
import whiz.u.library.R
import whiz.u.library.extension.toEventCreateTicketFormat
import whiz.u.library.widget.event.create_event.EventAddTicketTypeDialog

class EventTicketDateSetListener(private val dialog: EventAddTicketTypeDialog) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based like Calendar.MONTH, so month passes through unchanged.
        dialog.calendar.set(Calendar.YEAR, year)
        dialog.calendar.set(Calendar.MONTH, month)
        dialog.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // binding must be set when a date arrives; the !! throws otherwise.
        dialog.binding!!.tvSelectEndDate.apply {
            this.text = dialog.calendar.time.toEventCreateTicketFormat()
            this.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        // Calendar.getTime returns a new Date, so later calendar edits leave validUntil unchanged.
        dialog.validUntil = dialog.calendar.time
    }
}
