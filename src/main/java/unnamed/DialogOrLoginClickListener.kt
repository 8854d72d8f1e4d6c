/*
 * Click listener that either marks an attendance member present or submits the login form,
 * depending on the type code.
 */
package unnamed

import android.view.View
import whiz.u.library.data.enumeration.AttendanceStatus
import whiz.u.library.utility.AppThemeHelper
import whiz.u.library.utility.showAlertWithOkButton
import whiz.u.library.widget.attendance.check.AttendanceCheckingOptionDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.presentation.login.LoginActivity

class DialogOrLoginClickListener : View.OnClickListener {
    private val type: Int
    private val subject: Any?

    constructor(subject: Any?, type: Int) : super() {
        this.type = type
        this.subject = subject
    }

    override fun onClick(view: View?) {
        when (type) {
            0 -> (subject as AttendanceCheckingOptionDialog).run {
                // The member is reported as PRESENT when a listener is set. The dialog is then
                // dismissed allowing state loss, so the dismissal also works after state has been
                // saved.
                listener?.onAttendanceStatusChanged(memberId, AttendanceStatus.PRESENT.status)
                dismissAllowingStateLoss()
            }
            else -> (subject as LoginActivity).run {
                // firstLaunch is cleared before any other work, so a second tap does nothing while
                // it stays false. This holds even after an invalid-input alert.
                if (firstLaunch) {
                    firstLaunch = false
                    // The theme is forced to Light before the input fields are read.
                    AppThemeHelper().setAppTheme("Light")
                    val username = binding.etUsername.text.toString()
                    val password = binding.etPassword.text.toString()
                    // Credentials are first checked locally by the view model. Only when they pass
                    // does login run, sending the device id and network operator along.
                    if (viewModel.verifyLoginInformation(username, password)) {
                        viewModel.login(username, password, deviceId, networkOperator)
                    } else {
                        val message = getString(R.string.login_invalid_input)
                        val title = getString(R.string.login_incorrect_field)
                        // An alert built from the two login strings is shown, with a
                        // LoginAlertOkHandler bound to this activity as its OK action.
                        showAlertWithOkButton(title, message, handler = LoginAlertOkHandler(this))
                    }
                }
            }
        }
    }
}
