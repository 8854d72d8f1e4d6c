/*
 * Callback that sends the user to the login screen only when the activity's status is session
 * expired.
 */
package unnamed

import android.content.Intent
import whiz.u.library.data.enumeration.ServerStatus
import whiz.u.library.utility.AppThemeHelper
import whiz.uspark.pro.android.presentation.app_state.AppStateActivity
import whiz.uspark.pro.android.presentation.login.LoginActivity

class SessionExpiredRedirect(val activity: AppStateActivity) : () -> Unit {
    override fun invoke() {
            if (activity.status == ServerStatus.SESSION_EXPIRED.status) {
                // The theme is reset to Light before navigation. Any other status does nothing.
                AppThemeHelper().setAppTheme("Light")
                val intent = Intent(activity, LoginActivity::class.java)
                // NEW_TASK with CLEAR_TASK starts login in a new task and removes the current
                // task's activities.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
            }

    }
}
