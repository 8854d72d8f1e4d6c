package whiz.uspark.pro.android.presentation.advisee.info.payment

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the payment hand-over, a billing service that is not rebuilt here. It takes the
 * "url", "title" and "isCreateRegistration" extras, pays nothing and answers unpaid
 * (RESULT_CANCELED), so PaymentActivity keeps the payment info it has.
 */
class PaymentSelectionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
