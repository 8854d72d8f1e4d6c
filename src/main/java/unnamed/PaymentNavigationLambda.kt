/*
 * Callback that ignores the string it receives and makes the activity navigate to payment.
 */
package unnamed

import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity

class PaymentNavigationLambda(
    private val activity: RegistrationResultActivity) : Function1<String, Unit> {

    override fun invoke(value: String) {
        activity.navigateToPayment()
    }

}
