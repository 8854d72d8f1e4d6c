/*
 * One click listener serves three dialogs, and kind picks how target is cast and what the click
 * does.
 */
package unnamed

import android.view.View
import whiz.u.library.R
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.attendance.check.AttendanceCheckingOptionDialog
import whiz.u.library.widget.event.create_event.EventManagementView
import whiz.u.library.widget.login_bypass.LoginBypassDialogFragment

class DialogClickHandler (
    private val target: Any,
    private val kind: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as AttendanceCheckingOptionDialog).dismissAllowingStateLoss()
            1 -> {
                val view = (target as EventManagementView)
                // An end date can be picked only once a start date exists, and the picker opens on
                // the current endDate; otherwise a warning alert is shown.
                if(view.startDate != null) view.showDatePicker(view.endDate)
                else view.context.showAlert(view.resources.getString(R.string.event_create_dialog_start_date_warning))
            }
            else -> (target as LoginBypassDialogFragment).dismiss()
        }
    }
}
