package unnamed

import whiz.uspark.pro.android.presentation.login.LoginActivity

/**
 * OK on the login screen's invalid-input alert. The tap that raised it cleared firstLaunch, and no
 * request will set it back, so it is set here and the button takes the next tap.
 */
class LoginAlertOkHandler(private val activity: LoginActivity) : () -> Unit {
    override fun invoke() {
        activity.firstLaunch = true
    }
}
