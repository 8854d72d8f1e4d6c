/*
 * Renders one refund row of a payment list. init writes the year and semester title, using the
 * add/drop tuition string when the entry's type equals RegistrationType.ADD.type and the schedule
 * string otherwise. It then writes the refund amount and shows an info icon whose click passes the
 * same PaymentList back to the caller. The binding is inflated lazily, so the layout is attached
 * to this view the first time init reads it.
 */
package whiz.u.library.widget.payment.payment_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.enumeration.RegistrationType
import whiz.u.library.databinding.ViewPaymentListRefundItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toLocalizedYear

class PaymentListRefundItemView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflating with this as parent and attach set to true adds the layout as a child of this
     * FrameLayout, so nothing else has to add it.
     */
    private val binding: ViewPaymentListRefundItemBinding by lazy {
        ViewPaymentListRefundItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(paymentList: PaymentList, onPaymentListItemClicked: (PaymentList) -> Unit) {
        // Only an exact match on the ADD type's value picks the add/drop title, and every other
        // type value falls through to the schedule title. Both strings get the term and the
        // localized year as format arguments.
        binding.tvYearSemester.text = if(paymentList.type == RegistrationType.ADD.type) {
            resources.getString(
                R.string.payment_add_drop_tuition_title,
                paymentList.term,
                paymentList.year.toLocalizedYear()
            )
        } else {
            resources.getString(
                R.string.payment_schedule_title,
                paymentList.term,
                paymentList.year.toLocalizedYear()
            )
        }

        binding.tvAmount.text = resources.getString(
            R.string.payment_refund_amount,
            paymentList.totalAmountAsString
        )

        binding.ivInfo.apply {
            show(R.drawable.ic_info_grey)
            // Each init call replaces the listener, so a rebound row reports the PaymentList from
            // its latest call.
            setOnClickListener{
                onPaymentListItemClicked(paymentList)
            }
        }

    }

}
