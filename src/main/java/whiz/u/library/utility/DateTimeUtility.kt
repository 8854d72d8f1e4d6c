/*
 * Shows a platform date picker opened on a given date and hands the picked year, month and day to
 * a callback.
 */
package whiz.u.library.utility

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

fun showDatePicker(
    context: Context,
    currentDate: Calendar,
    minimumDate: Calendar? = null,
    onDateSelected: (Int, Int, Int) -> Unit
) {
    DatePickerDialog(
        context,
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            onDateSelected(year, month, dayOfMonth)
        },
        currentDate.get(Calendar.YEAR),
        currentDate.get(Calendar.MONTH),
        currentDate.get(Calendar.DAY_OF_MONTH)
    ).apply {
        // With no minimum date, earlier dates stay selectable; otherwise minDate takes the date's
        // epoch milliseconds.
        minimumDate?.time?.let {
            datePicker.minDate = it.time
        }
    }.show()
}
