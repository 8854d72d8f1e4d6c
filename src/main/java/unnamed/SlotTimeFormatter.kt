/*
 * Shows the picker's numeric value as the dialog's timeSlots entry at that index. A value outside
 * that range throws.
 */
package unnamed

import android.widget.NumberPicker
import whiz.u.library.widget.advising_appointment.create.AdvisingAppointmentSlotTimePickerDialog

class SlotTimeFormatter(val dialog: AdvisingAppointmentSlotTimePickerDialog) : NumberPicker.Formatter {
    override fun format(value: Int): String {
        return dialog.timeSlots[value]
    }
}
