/*
 * Shows a payment confirmation view for one Tuition. init wires the info icon and the confirm
 * button to caller callbacks. updateTuition fills the title, the totals, the refund groups and the
 * fee list. It can be called again for new data, because it rebuilds the fee list and sets both
 * groups' visibility on every call.
 */
package whiz.u.library.widget.payment.confirm_payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.Tuition
import whiz.u.library.data.enumeration.RegistrationType
import whiz.u.library.databinding.ViewPaymentConfirmationFragmentBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.show
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toLocalizedYear
import whiz.u.library.widget.payment.FeeItemView

class PaymentConfirmationActivityView : ConstraintLayout {
    private val bindingLazy = lazy { ViewPaymentConfirmationFragmentBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        onConfirmPaymentClicked: () -> Unit,
        onInfoClicked: () -> Unit,
    ) = with(binding) {
        ivInfo.show(R.drawable.ic_info_grey)
        ivInfo.setOnClickListener { onInfoClicked() }
        cvConfirm.setOnClickListener { onConfirmPaymentClicked() }
    }

    fun updateTuition(tuition: Tuition) = with(binding) {
        // An add registration gets the add/drop title, the refund detail group and a registration
        // timestamp. Any other type gets the schedule title, hides the refund detail and does not
        // write tvTuitionDescription.
        if (tuition.type == RegistrationType.ADD.type) {
            tvTuitionTerm.text = resources.getString(R.string.payment_add_drop_tuition_title, tuition.term, tuition.year.toLocalizedYear())
            gRefundDetail.visibility = View.VISIBLE
            // If registeredAt is missing or cannot be parsed, an empty string is placed into the
            // formatted message. Otherwise it shows as day/month/two-digit year followed by
            // hour:minute.
            tvTuitionDescription.text = resources.getString(
                R.string.payment_registered_at,
                tuition.registeredAt?.toLocalDate()?.convertToDateString(
                    "d/M/yy H:mm",
                    dayMonthThPattern = "d/M/",
                    yearThPattern = "yy ",
                    timeThPattern = "H:mm",
                ) ?: "",
            )
        } else {
            tvTuitionTerm.text = resources.getString(R.string.payment_schedule_title, tuition.term, tuition.year.toLocalizedYear())
            gRefundDetail.visibility = View.GONE
        }

        tvTotal.text = resources.getString(R.string.payment_total_fee, tuition.totalAsString)
        // This is an exact float comparison. Only a refund of exactly 0.0 hides the group, and any
        // other value, negative ones included, shows it.
        if (tuition.totalRefund != 0.0f) {
            tvTotalRefund.text = tuition.totalRefundAsString
            gRefund.visibility = View.VISIBLE
        } else {
            gRefund.visibility = View.GONE
        }

        // Clearing first stops rows from an earlier call piling up. Each fee item then gets one
        // FeeItemView, added in list order.
        llFee.removeAllViews()
        tuition.feeItems.forEach { item ->
            llFee.addView(FeeItemView(context).apply { init(item) })
        }
    }

    companion object {
        const val NONE = 0
    }
}
