package unnamed

import android.app.DatePickerDialog
import android.view.View

import java.util.Calendar

import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.widget.advisee.advising_course.course_selection.CourseSelectionActivityView
import whiz.u.library.widget.advising_appointment.create.CreateAdvisingAppointmentSessionActivityView
import whiz.u.library.widget.attendance.check.AttendanceCheckingOptionDialog

/**
 * id selects the action, and target is cast to the type that this id expects; a mismatched pair
 * throws ClassCastException on click.
 */
class ViewClickDispatcher(private val target: Any, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // 0 opens course selection, 1 opens a date picker for an advising appointment, and any
        // other id marks an attendance member as late.
        when (id) {
            0 -> CourseSelectionActivityView.onCourseSelectionClick(target as CourseSelectionActivityView, v)
            1 -> {
                val view = target as CreateAdvisingAppointmentSessionActivityView
                // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the stored
                // calendar's fields are passed unchanged to preselect its date.
                val dialog = DatePickerDialog(
                    view.context,
                    { picker, year, month, dayOfMonth ->
                        CreateAdvisingAppointmentSessionActivityView.onAppointmentDateSet(
                            view, picker, year, month, dayOfMonth
                        )
                    },
                    view.calendar.get(Calendar.YEAR),
                    view.calendar.get(Calendar.MONTH),
                    view.calendar.get(Calendar.DAY_OF_MONTH)
                )
                // Dates before view.minDate cannot be picked; DatePicker takes this bound in epoch
                // milliseconds.
                dialog.datePicker.minDate = view.minDate
                dialog.show()
            }
            else -> {
                val dialog = target as AttendanceCheckingOptionDialog
                // With no listener set, the status change is skipped but the dialog is still
                // dismissed.
                dialog.listener?.onAttendanceStatusChanged(dialog.memberId, AttendanceStatus.LATE.status)
                // dismissAllowingStateLoss dismisses even after the host's state has been saved,
                // where dismiss would throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
