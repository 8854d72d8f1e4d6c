/*
 * Shows the TrueWallet payment form: the payment period message, tuition title and amount, plus a
 * mobile number field that MobileNumberFormatWatcher formats as the user types. getMobileNumber
 * returns the field text as it currently stands.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewPaymentTrueWalletBinding
import whiz.u.library.extension.thousands

class PaymentTrueWalletView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewPaymentTrueWalletBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewPaymentTrueWalletBinding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(semester: String, paymentAmount: Float, paidResultMessage: String) {
        binding.run {
            // Each init call adds another watcher without removing earlier ones.
            etMobileNumber.addTextChangedListener(MobileNumberFormatWatcher(etMobileNumber))
            tvPaymentPeriod.text = paidResultMessage
            tvTuitionTitle.text = resources.getString(R.string.payment_tuition_title, semester)
            // Amount is shown with two decimal places, the same format the OTP view uses.
            tvTuitionAmount.text = paymentAmount.thousands(2)
        }
    }

    fun getMobileNumber(): String {
        // Returns the text as displayed, including any changes the watcher made, with no
        // validation.
        return binding.etMobileNumber.text.toString()
    }
}
