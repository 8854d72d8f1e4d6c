/*
 * Shows each number picker value as the dialog's timeList entry at that index.
 */
package unnamed

import android.widget.NumberPicker
import whiz.u.library.widget.general.TimePickerDialog

class TimePickerFormatter(private val dialog: TimePickerDialog):
    NumberPicker.Formatter {

    override fun format(value: Int): String =
        dialog.timeList[value]
}
