/*
 * Callback that hands a newly entered passcode to the PIN code activity.
 */
package unnamed

import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

class PasscodeSetCallback(private val activity: PinCodeActivity) : (String) -> Unit {
  override fun invoke(newPassCode: String) {
    activity.onPasscodeSet(newPassCode)
  }
}
