/*
 * A string callback that ignores its argument and opens payment from the registration result
 * screen.
 */
package unnamed

import whiz.uspark.pro.android.presentation.advisee.info.registration_result.RegistrationResultActivity

class NavigateToPaymentAction(
	private val activity: RegistrationResultActivity
) : (String) -> Unit {

	override fun invoke(it: String) {
		activity.navigateToPayment()
	}
}
