/*
 * Click handler for the cancel option of a slot-status dialog. It asks the dialog's listener to
 * show the slot-clicked alert with the cancel title and the cancelled status, then closes the
 * dialog.
 */
package unnamed

import android.view.View
import whiz.u.library.R
import whiz.u.library.data.enumeration.AdvisingAppointmentSlotApiStatus
import whiz.u.library.widget.advising_appointment.time_slot.AdvisingAppointmentChangeSlotStatusDialog

internal class SlotCancelClickListener(private val dialog: AdvisingAppointmentChangeSlotStatusDialog,
                                       private val slotId: Long) : View.OnClickListener {

  override fun onClick(v: View?) {
    val listener = dialog.listener
    if (listener != null) {
      val title = dialog.resources.getString(R.string.advising_appointment_change_slot_status_cancel_title)
      listener.showSlotClickedAlert(title, slotId, dialog.slotDateTime, AdvisingAppointmentSlotApiStatus.CANCELLED.status)
    }
    // Dismissal happens whether or not a listener is attached.
    dialog.dismiss()
  }

}
