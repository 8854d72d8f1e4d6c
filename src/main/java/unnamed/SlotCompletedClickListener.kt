/*
 * Click listener that reports a request to mark an advising slot completed, then closes the
 * dialog.
 */
package unnamed

import android.view.View
import whiz.u.library.R
import whiz.u.library.data.enumeration.AdvisingAppointmentSlotApiStatus
import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentChangeSlotStatusDialog

class SlotCompletedClickListener(private val dialog: AdvisingAppointmentChangeSlotStatusDialog, private val slotId: Long)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        // The listener receives the complete-title string, the slot id, the dialog's slot
        // date-time and the COMPLETED status code.
        dialog.listener?.showSlotClickedAlert(dialog.resources.getString(R.string.advising_appointment_change_slot_status_complete_title),
                slotId, dialog.slotDateTime, AdvisingAppointmentSlotApiStatus.COMPLETED.status)
        // The dialog is dismissed even when no listener is set.
        dialog.dismiss()
    }
}
