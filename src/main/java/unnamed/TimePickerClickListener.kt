package unnamed

import android.view.View

import whiz.u.library.widget.advising_appointment.create.AdvisingAppointmentSlotTimePickerDialog
import whiz.u.library.widget.general.TimePickerDialog
import whiz.u.library.widget.room_reservation.room_list.RoomListDialogView

/**
 * Click listener shared by the appointment slot time picker, the time picker dialog and the room list dialog.
 */
class TimePickerClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0 or 1 expects a RoomListDialogView target.
        when (kind) {
            0 -> {
                val dlg = target as AdvisingAppointmentSlotTimePickerDialog
                val v = dlg.binding!!.wpTimePicker.value
                val last = dlg.binding!!.wpTimePicker.displayedValues.lastIndex
                // The picker may show only the tail of the slot list, so shift the index accordingly
                val j = dlg.timeSlots.lastIndex - last
                // With 10 slots and 4 displayed values, j is 6, so picker value 2 maps to slot 8;
                // an index out of range gives an empty string.
                val time = dlg.timeSlots.getOrNull(v + j).orEmpty()
                // tagDialog must be set before this click, or the non-null assertion throws.
                dlg.listener?.onDialogPositiveClickListener(dlg.tagDialog!!, time)
                dlg.dismiss()
            }
            1 -> {
                (target as TimePickerDialog).dismiss()
            }
            else -> {
                RoomListDialogView.clearSearchText(target as RoomListDialogView, v)
            }
        }
    }
}
