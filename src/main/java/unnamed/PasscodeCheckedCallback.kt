/*
 * Wraps PinCodeActivity so that invoking this function calls its onPasscodeChecked.
 */
package unnamed

import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

class PasscodeCheckedCallback(private val e: PinCodeActivity) : () -> Unit {
    override fun invoke() {
        e.onPasscodeChecked()
    }
}
