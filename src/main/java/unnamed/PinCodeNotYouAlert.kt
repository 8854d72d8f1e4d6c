package unnamed

import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

internal class PinCodeNotYouAlert(private val activity: PinCodeActivity): () -> Unit {
    override fun invoke() {
        // OK runs LogoutOnPinCodeAction; the general cancel label closes the alert and keeps the user
        // signed in.
        activity.showAlert(activity.resources.getString(R.string.pincode_not_you_title),
                activity.resources.getString(R.string.pincode_not_you_message),
                okAction = LogoutOnPinCodeAction(activity),
                cancelText = activity.resources.getString(R.string.general_alertchoice_cancel))
    }
}
