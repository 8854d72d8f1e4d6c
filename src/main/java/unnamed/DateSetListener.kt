/*
 * Passes a picked date's year, month and day to a callback and drops the picker view.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker

class DateSetListener(private val onDateSelected: (year: Int, monthOfYear: Int, dayOfMonth: Int) -> Unit) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The month is not adjusted, so it stays DatePicker's zero-based value.
        onDateSelected(year, month, day)
    }
}
