/*
 * Builds a list of PaymentOptionItemView rows inside llPaymentOption, one per PaymentOption, and
 * keeps at most one of them checked. init clears earlier rows, adds a row for each option and
 * preselects the first option that is both available and unpaid, storing it for
 * getDefaultSelectedPaymentOption. A tap on an available row calls setSelection with that row's
 * index and then the caller's callback. setSelection checks that row and unchecks every other
 * selectable row, leaving paid rows as they are.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import whiz.u.library.data.entity.PaymentOption
import whiz.u.library.databinding.ViewPaymentOptionItemBlockBinding

class PaymentOptionItemBlockView : ConstraintLayout {

    /**
     * Inflates the layout and attaches it to this view on first access, which here first happens
     * in init.
     */
    private val bindingLazy = lazy {
        ViewPaymentOptionItemBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewPaymentOptionItemBlockBinding by bindingLazy

    private var selectedOption: PaymentOption? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(paymentOptions: List<PaymentOption>, onPaymentOptionSelected: (PaymentOption) -> Unit) {
        // Ensures only the first qualifying option is preselected; later qualifying options are
        // just added unchecked.
        var isFirstPaymentUnPaid = false
        // Reset so a choice from an earlier init call does not survive when no option qualifies
        // this time.
        selectedOption = null
        binding.llPaymentOption.run {
            // Clearing first keeps repeated init calls from stacking rows, and makes each list
            // index equal the row's child position, which setSelection relies on.
            removeAllViews()
            paymentOptions.forEachIndexed { index, paymentOption ->
                val paymentOptionItem = PaymentOptionItemView(context).apply {
                    // Every row starts with the unselected background and a disabled radio, so it
                    // is not checked until setSelection picks it.
                    setUnselectedDrawable()
                    if (paymentOption.isPaymentAvailable.not()) {
                        disableOption()
                    }
                    init(paymentOption) { option ->
                        if (option.isPaymentAvailable) {
                            // The row's index is captured here, and the availability check above
                            // means taps on unavailable rows change nothing.
                            setSelection(index)
                            onPaymentOptionSelected(option)
                        }
                    }
                }
                addView(paymentOptionItem)
                // For options [paid, unavailable unpaid, available unpaid, available unpaid],
                // index 2 is preselected and index 3 stays unchecked.
                if (paymentOption.isPaymentAvailable && isFirstPaymentUnPaid.not() && paymentOption.isPaid.not()) {
                    selectedOption = paymentOption
                    // Runs right after addView, so the new row is already a child; rows added
                    // later keep their unselected state.
                    setSelection(index)
                    isFirstPaymentUnPaid = true
                }
            }
        }
    }

    /**
     * Casts every child, so llPaymentOption must hold only PaymentOptionItemView rows. Rows that
     * are not selectable (paid ones) are skipped.
     */
    private fun setSelection(selectedIndex: Int) {
        binding.llPaymentOption.run {
            children.forEachIndexed { index, view ->
                (view as PaymentOptionItemView).run {
                    if (isSelectable()) {
                        if (index == selectedIndex) {
                            check(true)
                            setSelectedDrawable()
                        } else {
                            check(false)
                            setUnselectedDrawable()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the option chosen during init, not any later tap, or null if no option was both
     * available and unpaid.
     */
    fun getDefaultSelectedPaymentOption(): PaymentOption? {
        return selectedOption
    }
}
