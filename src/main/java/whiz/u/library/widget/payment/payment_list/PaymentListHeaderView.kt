/*
 * Inflates the header layout into itself on first use and shows one year as its title.
 */
package whiz.u.library.widget.payment.payment_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewPaymentListHeaderBinding

/**
 * Year header of the payment history list.
 */
class PaymentListHeaderView : ConstraintLayout {

    /**
     * Lazy, so the layout is inflated and attached to this view only when init first runs.
     */
    private val binding: ViewPaymentListHeaderBinding by lazy {
        ViewPaymentListHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * The year is written as plain digits, with no grouping separators or locale formatting.
     */
    fun init(year: Int) {
        binding.tvTitle.text = year.toString()
    }
}
