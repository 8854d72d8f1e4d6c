/*
 * Click listener shared by two views, and target must match kind or the cast throws. With 0, it
 * reports the dialog's member as absent and closes the dialog; with any other value, it opens the
 * event view's date picker at its start date.
 */
package unnamed

import android.view.View
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.widget.attendance.check.AttendanceCheckingOptionDialog
import whiz.u.library.widget.event.create_event.EventManagementView

class ClickListener3(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (kind) {
            0 -> {
                val dialog = target as AttendanceCheckingOptionDialog
                AttendanceCheckingOptionDialog.Companion

                dialog.listener
                    ?.onAttendanceStatusChanged(
                        dialog.memberId, AttendanceStatus.ABSENT.status
                    )

                // Allowing state loss lets the dialog close even after the host's state has been
                // saved.
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val eventView = target as EventManagementView

                eventView.showDatePicker(eventView.startDate)
            }
        }
    }
}
