/*
 * Draws one payment row. init builds the term/year title, picks the amount text, then branches on
 * the payment status to set the icon, status text, colour, amount visibility and click behaviour.
 * Rows are reused by the adapter. Each branch therefore sets the visibility of all three status
 * views and replaces the click listener, so nothing from an earlier binding carries over.
 */
package whiz.u.library.widget.payment.payment_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.enumeration.PaymentStatus
import whiz.u.library.data.enumeration.RegistrationType
import whiz.u.library.databinding.ViewPaymentListItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toLocalizedYear

class PaymentListItemView : FrameLayout {

    private val bindingLazy = lazy {
        ViewPaymentListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewPaymentListItemBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Can be called again on the same view with a different entry, and every call overwrites the
     * title and the status area.
     */
    fun init(
        paymentList: PaymentList,
        onPaymentListItemClicked: (PaymentList) -> Unit
    ) {

        // An ADD registration type gets the add/drop title and any other type gets the schedule
        // title. Both are filled with the term and the year after toLocalizedYear.
        binding.tvYearSemester.text =
            if (paymentList.type == RegistrationType.ADD.type) {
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

        // Uses the supplied string unless it is null or blank. Otherwise it falls back to
        // thousands(2) on the numeric total, so "" or "  " both take the fallback.
        val totalAmount = paymentList.totalAmountAsString.takeUnless { it.isNullOrBlank() }
            ?: paymentList.totalAmount.thousands(2)

        // Compares the raw status value with each enum's status field. A value matching none of
        // them lands in else.
        when (paymentList.paymentStatus) {
            // Available: arrow icon, primary colour, amount shown, and the row forwards clicks to
            // the callback.
            PaymentStatus.AVAILABLE.status -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.show(R.drawable.ic_right_arrow)
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    resources.getString(R.string.registration_result_payment_available)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.uPrimary
                    )
                )
                binding.tvTuitionAmount.visibility = View.VISIBLE
                binding.tvTuitionAmount.text =
                    resources.getString(R.string.payment_amount_baht, totalAmount)

                binding.clBackground.setOnClickListener {
                    onPaymentListItemClicked(paymentList)
                }
            }
            // Pending: grey pending icon and amount shown, but the row is not actionable.
            PaymentStatus.PENDING.status -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.show(R.drawable.ic_payment_pending_grey)
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    resources.getString(R.string.registration_result_payment_pending)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.fontThird
                    )
                )
                binding.tvTuitionAmount.visibility = View.VISIBLE
                binding.tvTuitionAmount.text =
                    resources.getString(R.string.payment_amount_baht, totalAmount)

                // Replaces any listener left by an earlier binding of this reused view. A row that
                // changed from available to pending therefore stops calling the callback.
                binding.clBackground.setOnClickListener {
                    // No Op
                }
            }
            // Completed hides the amount but still opens the entry on click.
            PaymentStatus.COMPLETED.status -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.show(R.drawable.ic_right_arrow)
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    resources.getString(R.string.registration_result_payment_completed)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.fontThird
                    )
                )
                // Only visibility is changed, so the old amount text stays in the hidden view
                // until another branch overwrites it.
                binding.tvTuitionAmount.visibility = View.GONE

                binding.clBackground.setOnClickListener {
                    onPaymentListItemClicked(paymentList)
                }
            }
            // Installment looks like available, apart from its status text, and is also clickable.
            PaymentStatus.INSTALLMENT.status -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.show(R.drawable.ic_right_arrow)
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    resources.getString(R.string.registration_result_payment_installment)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.uPrimary
                    )
                )
                binding.tvTuitionAmount.visibility = View.VISIBLE
                binding.tvTuitionAmount.text =
                    resources.getString(R.string.payment_amount_baht, totalAmount)

                binding.clBackground.setOnClickListener {
                    onPaymentListItemClicked(paymentList)
                }
            }
            // Not available still shows the arrow icon, yet its click does nothing and the amount
            // is hidden.
            PaymentStatus.NOT_AVAILABLE.status -> {
                binding.ivStatus.visibility = View.VISIBLE
                binding.ivStatus.show(R.drawable.ic_right_arrow)
                binding.tvStatus.visibility = View.VISIBLE
                binding.tvStatus.text =
                    resources.getString(R.string.registration_result_payment_not_available)
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.fontThird
                    )
                )
                binding.tvTuitionAmount.visibility = View.GONE

                binding.clBackground.setOnClickListener {
                    // No Op
                }
            }
            else -> {
                // An unrecognised status hides the icon, the status text and the amount, and
                // disables the click action.
                binding.ivStatus.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
                binding.tvTuitionAmount.visibility = View.GONE

                binding.clBackground.setOnClickListener {
                    // No Op
                }
            }
        }
    }
}
