/*
 * Fills one tuition receipt row from a PaymentReceipt: the title, the total formatted with two
 * decimals, an optional transaction number, a payment gateway and time line, and a button that
 * passes the receipt URL to a caller-supplied callback. The layout is only inflated when binding
 * is first read, and only init reads it, so the row stays empty until init is called. Each
 * optional part sets its visibility in both branches, so calling init again on a reused view
 * replaces what an earlier call showed.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.databinding.ViewTuitionPaymentReceiptBinding
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toTuitionHistoryDateTime

class TuitionPaymentReceiptView : ConstraintLayout {

    companion object {
        const val DEFAULT_STATE = 0
    }


    /**
     * Inflating with attachToParent true adds the inflated views as children of this layout on
     * first access.
     */
    private val binding: ViewTuitionPaymentReceiptBinding by lazy {
        ViewTuitionPaymentReceiptBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context) : super(context)

    fun init(
        paymentReceipt: PaymentReceipt,
        onShowReceiptClicked: (String) -> Unit
    ) {
        /**
         * Payment type
         */
        binding.tvPaymentOption.text = paymentReceipt.title

        /**
         * Payment Total
         */
        binding.tvTotal.text =
            resources.getString(
                R.string.tuition_total,
                paymentReceipt.amount.thousands(2)
            )

        /**
         * Transaction No
         */
        if (!paymentReceipt.number.isNullOrBlank()) {
            // A null or blank number hides the line with INVISIBLE instead of GONE, so the line
            // keeps its space in the layout.
            binding.tvTransactionNo.visibility = View.VISIBLE
            binding.tvTransactionNo.text =
                resources.getString(
                    R.string.tuition_transaction_no,
                    paymentReceipt.number
                )
        } else {
            binding.tvTransactionNo.visibility = View.INVISIBLE
        }

        /**
         * Payment Gateway & Time
         */
        if (!paymentReceipt.paidBy.isNullOrBlank()) {
            binding.tvPaymentTypeAndDate.visibility = View.VISIBLE
            // If paidBy is set but paidAt is null, the time argument becomes an empty string, so
            // the line shows the gateway with an empty time slot.
            binding.tvPaymentTypeAndDate.text =
                resources.getString(
                    R.string.tuition_payment_gateway_and_date,
                    paymentReceipt.paidBy,
                    paymentReceipt.paidAt?.toTuitionHistoryDateTime() ?: ""
                )
        } else {
            // Copying paidAt into a local lets the compiler treat it as non-null inside the branch
            // below.
            val paidAt = paymentReceipt.paidAt
            if (paidAt != null) {
                binding.tvPaymentTypeAndDate.visibility = View.VISIBLE
                binding.tvPaymentTypeAndDate.text =
                    resources.getString(
                        R.string.time_extension_clock_unit,
                        paidAt.toTuitionHistoryDateTime()
                    )
            } else {
                // With neither gateway nor time, GONE removes the line from the layout entirely.
                binding.tvPaymentTypeAndDate.visibility = View.GONE
            }
        }

        /**
         * Show Receipt
         */
        if (!paymentReceipt.url.isNullOrBlank()) {
            binding.mcvPrint.visibility = View.VISIBLE
            binding.mcvPrint.setOnClickListener {
                // The listener reads url again at click time, so orEmpty turns a possible null
                // into an empty string for the non-null callback parameter.
                onShowReceiptClicked(paymentReceipt.url.orEmpty())
            }
        } else {
            binding.mcvPrint.visibility = View.GONE
            // Setting an empty listener replaces any callback left by an earlier init on the same
            // view.
            binding.mcvPrint.setOnClickListener {}
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
