/*
 * Action from the pin code screen that clears the library's pin-code-open flag and then logs out
 * using that activity.
 */
package unnamed

import whiz.u.library.USparkLibrary
import whiz.uspark.pro.android.data.local.logout
import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

class LogoutOnPinCodeAction(
    private val activity: PinCodeActivity
) : () -> Unit {

    override fun invoke() {
        // The flag is already false by the time logout runs.
        USparkLibrary.isPinCodeOpened = false
        logout(activity)
    }
}
