/*
 * Shows the outcome of a payment in one of three states: completed, failed or pending. Each state
 * sets the status text and icon. Completed fills the detail rows and reveals them. Failed and
 * pending both end by calling hideDetailFields, which collapses those rows. Completed and failed
 * each set both the first divider and the failure remark, so switching between those two leaves no
 * stale rows.
 */
package whiz.u.library.widget.payment.payment_processing_status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date
import whiz.u.library.R
import whiz.u.library.databinding.ViewPaymentProcessingStatusActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toPaymentDateFormat
import whiz.u.library.extension.toTime

class PaymentProcessingStatusActivityView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding: ViewPaymentProcessingStatusActivityBinding by lazy {
        ViewPaymentProcessingStatusActivityBinding.inflate(LayoutInflater.from(context),this,true)
    }

    /**
     * The amount is formatted only here, so callers pass the raw value and the semester used in
     * the title.
     */
    fun renderPaymentCompletedStatusView(
        semester: String,
        ownerFullName: String,
        paymentDate: Date,
        paymentMethod: String,
        amount: Float
    ) {
        binding.apply {
            tvPaymentStatus.text = resources.getString(R.string.payment_processing_status_successful)
            ivPaymentStatus.show(R.drawable.ic_successful_transaction)
            tvDivider1.visibility = View.GONE
            tvPaymentFailedRemark.visibility = View.GONE

            // Rendering payment details
            val paymentDateText = paymentDate.toPaymentDateFormat() + " " +
                "(" + resources.getString(R.string.time_extension_clock_unit, paymentDate.toTime()) + ")"
            tvPaymentTitle.text = resources.getString(R.string.payment_processing_status_title, semester)
            tvOwnerName.text = ownerFullName
            tvDueDate.text = paymentDateText
            tvPaymentMethod.text = paymentMethod
            // The amount is passed through thousands(2) and placed in the total-amount format
            // string.
            tvTotalAmount.text = resources.getString(R.string.payment_processing_status_total_amount_value, amount.thousands(2))

            // These rows may have been collapsed by an earlier failed or pending render on the
            // same view, so completed must reveal them again. It reveals exactly the ten rows that
            // hideDetailFields hides.
            tvPaymentTitle.visibility = View.VISIBLE
            tvOwnerTitle.visibility = View.VISIBLE
            tvOwnerName.visibility = View.VISIBLE
            tvDueDateTitle.visibility = View.VISIBLE
            tvDueDate.visibility = View.VISIBLE
            tvPaymentMethodTitle.visibility = View.VISIBLE
            tvPaymentMethod.visibility = View.VISIBLE
            tvDivider2.visibility = View.VISIBLE
            tvTotalAmountTitle.visibility = View.VISIBLE
            tvTotalAmount.visibility = View.VISIBLE
        }

    }

    /**
     * Failed is the only state that shows the first divider and the failure remark. Details are
     * hidden after the header is set.
     */
    fun renderPaymentFailedStatusView() {
        binding.apply {
            tvPaymentStatus.text = resources.getString(R.string.payment_processing_status_failed)

            tvDivider1.visibility = View.VISIBLE
            tvPaymentFailedRemark.visibility = View.VISIBLE

            ivPaymentStatus.show(R.drawable.ic_failed_transaction)
        }

        hideDetailFields()
    }

    /**
     * Pending collapses the first divider, sets its own icon and then hides the detail rows like
     * the failed state.
     */
    fun renderPaymentPendingStatusView() {
        binding.apply {
            tvPaymentStatus.text = resources.getString(R.string.payment_processing_status_pending)

            tvDivider1.visibility = View.GONE
            ivPaymentStatus.show(R.drawable.ic_pending_transaction)
        }

        hideDetailFields()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden rows give up their space and the status header
     * sits alone.
     */
    fun hideDetailFields() {
        binding.apply {
            tvPaymentTitle.visibility = View.GONE
            tvOwnerTitle.visibility = View.GONE
            tvOwnerName.visibility = View.GONE
            tvDueDateTitle.visibility = View.GONE
            tvDueDate.visibility  = View.GONE
            tvPaymentMethodTitle.visibility  = View.GONE
            tvPaymentMethod.visibility  = View.GONE
            tvDivider2.visibility  = View.GONE
            tvTotalAmountTitle.visibility  = View.GONE
            tvTotalAmount.visibility = View.GONE
        }
    }
}
