/*
 * Renders one payment option row and exposes the calls PaymentOptionItemBlockView uses to check or
 * uncheck it and switch its background. init fills in the title, an amount with two decimals, and
 * either a paid line or the payment period, and sets whether the row is selectable. Paid options
 * hide the radio, show the paid label and get no click listener. Unpaid options forward taps to
 * the callback. The selected background is built once and reused, while the unselected one is
 * loaded from resources on every call.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.PaymentOption
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.databinding.ViewPaymentTypeItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toDP
import whiz.u.library.extension.toPaymentDateFormat
import whiz.u.library.extension.toPaymentTime

class PaymentOptionItemView : ConstraintLayout {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val bindingLazy = lazy {
        ViewPaymentTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewPaymentTypeItemBinding by bindingLazy

    /**
     * Stays false until init runs, then is true only for unpaid options.
     */
    private var selectable: Boolean = false

    /**
     * Built on the first setSelectedDrawable call and reused afterwards: 12dp rounded corners, the
     * app background fill and a 2dp stroke in the primary v500 colour.
     */
    private val selectedDrawableLazy = lazy {
        GradientDrawable().apply {
            cornerRadius = 12F.toDP(context)
            setColor(ContextCompat.getColor(context, R.color.appBackgroundColor))
            setStroke(2.toDP(context), AppColor.Primary(context).v500)
        }
    }

    private val selectedDrawable: GradientDrawable by selectedDrawableLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(paymentOption: PaymentOption, onPaymentOptionClicked: (PaymentOption) -> Unit) {
        binding.run {
            tvTitle.text = paymentOption.title
            tvAmount.text = resources.getString(R.string.payment_amount_baht, paymentOption.amount.thousands(2))

            if (paymentOption.isPaid) {
                // A paid option with a blank paidBy leaves tvDeadline with whatever text it
                // already had, in its existing colour.
                if (paymentOption.paidBy.isBlank().not()) {
                    // With a payment time, the line combines payer, date and time; without one, it
                    // shows the payer alone.
                    paymentOption.paidAt?.let { paidAt ->
                        tvDeadline.text = resources.getString(R.string.payment_paid_deadline_date, paymentOption.paidBy, paidAt.toPaymentDateFormat(), paidAt.toPaymentTime())
                    } ?: run {
                        tvDeadline.text = paymentOption.paidBy
                    }

                    tvDeadline.setTextColor(ContextCompat.getColor(context, R.color.contrastPrimary))
                }

            } else {
                // The late-payment line needs both bounds, but only the end date is shown,
                // formatted as "d MMMM yyyy".
                if (paymentOption.latePaymentStartedAt != null && paymentOption.latePaymentEndedAt != null) {
                    tvLatePayment.visibility = View.VISIBLE
                    tvLatePayment.text = resources.getString(R.string.payment_duedate_for_late_registration_place_holder, paymentOption.latePaymentEndedAt.convertToDateString(
                        "d MMMM yyyy"))
                } else {
                    tvLatePayment.visibility = View.GONE
                }
                // SKY_PLUS shows only the period's end date; other project types show start and
                // end, each as date plus time.
                tvDeadline.text = if (USparkLibrary.projectType == ProjectType.SKY_PLUS) {
                    val periodEndDate = paymentOption.periodEndedAt.convertToDateString("d MMMM yyyy")
                    resources.getString(R.string.payment_duedate_for_registration_place_holder, periodEndDate)
                } else {
                    resources.getString(R.string.payment_normal_payment_place_holder, paymentOption.periodStartedAt.toPaymentDateFormat(),
                        paymentOption.periodStartedAt.toPaymentTime(),
                        paymentOption.periodEndedAt.toPaymentDateFormat(),
                        paymentOption.periodEndedAt.toPaymentTime())
                }
            }

            // Only payment status is used here, so an unpaid but unavailable option is still
            // selectable and setSelection will still check or uncheck it.
            selectable = paymentOption.isPaid.not()

            if (paymentOption.isPaid) {
                // INVISIBLE keeps the radio's space in the layout, so paid rows stay aligned with
                // unpaid ones.
                rbCheck.visibility = View.INVISIBLE
                tvPaid.visibility = View.VISIBLE
            } else {
                // Only unpaid rows get a listener, and it passes the option on unfiltered. The
                // callback's owner decides whether an unavailable option is ignored.
                setOnClickListener { onPaymentOptionClicked(paymentOption) }
            }
        }
    }

    /**
     * Enabled state follows checked state, so a checked radio is enabled and an unchecked one is
     * disabled.
     */
    fun check(isCheck: Boolean) {
        binding.rbCheck.run {
            isChecked = isCheck
            isEnabled = isCheck
        }
    }

    fun isSelectable(): Boolean {
        return selectable
    }

    fun setSelectedDrawable() {
        background = selectedDrawable
    }

    fun setUnselectedDrawable() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_unselected_payment_type)
        // Also disables the radio, matching the unchecked state that check(false) sets.
        binding.rbCheck.isEnabled = false
    }

    fun disableOption() {
        // Only shows the overlay. The click listener and selectable flag are left unchanged.
        binding.tvDisableView.visibility = View.VISIBLE
    }
}
