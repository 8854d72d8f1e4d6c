/*
 * Labels NumberPicker values with dialog.timeValues entries by index, so the picker's range must
 * stay within that list.
 */
package unnamed

import android.widget.NumberPicker
import whiz.u.library.widget.event.create_event.EventCreateSelectTimePickerDialog

class TimePickerValueFormatter(private val dialog: EventCreateSelectTimePickerDialog):NumberPicker.Formatter {

    override fun format(p0: Int): String {
        return dialog.timeValues[p0]
    }
}
