/*
 * Forwards a no-argument callback to the activity's onPasscodeTerminated method.
 */
package unnamed

import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

class PinCodePasscodeTerminatedAction(private val activity: PinCodeActivity) : () -> Unit {
    override fun invoke() {
        activity
                .onPasscodeTerminated()
    }

}
