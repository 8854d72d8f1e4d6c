/*
 * A click on the dialog's Available option sends the listener the available title string, the slot
 * id, the dialog's slotDateTime and the AVAILABLE status value, then closes the dialog.
 */
package unnamed

import android.view.View
import whiz.u.library.R
import whiz.u.library.data.enumeration.AdvisingAppointmentSlotApiStatus
import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentChangeSlotStatusDialog

class AvailableStatusClickListener(private val dialog: AdvisingAppointmentChangeSlotStatusDialog, private val slotId: Long) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // With no listener set, no alert is shown, but the dialog is still dismissed.
        dialog.listener?.showSlotClickedAlert(
            dialog.resources.getString(R.string.advising_appointment_change_slot_status_available_title),
            slotId,
            dialog.slotDateTime,
            AdvisingAppointmentSlotApiStatus.AVAILABLE.status
        )
        // Dismissal comes last, after the dialog's resources and slotDateTime have been read.
        dialog.dismiss()
    }
}
