package unnamed

import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.presentation.pin_code.PinCodeActivity

internal class PinCodeNotYouAlert(private val activity: PinCodeActivity): () -> Unit {
    override fun invoke() {
        // Confirming runs LogoutOnPinCodeAction, though its button shows the general cancel label
        // text.
        activity.showAlert(activity.resources.getString(R.string.pincode_not_you_title),
                activity.resources.getString(R.string.pincode_not_you_message),
                okAction = LogoutOnPinCodeAction(activity),
                okText = activity.resources.getString(R.string.general_alertchoice_cancel))
    }
}
