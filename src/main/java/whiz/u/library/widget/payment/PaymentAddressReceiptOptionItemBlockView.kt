/*
 * Builds a two-choice picker for how a receipt address is handled, with each choice being a
 * PaymentAddressReceiptOptionItemView added to llAddressOption. init must run before the other
 * methods. It rebuilds the children, preselects the first one, and routes each child's click back
 * through this view so that one choice stays selected. The second child is the one that shows and
 * edits an address, and isUpdateAddress and updateAddress reach it by its position 1.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import whiz.u.library.databinding.ViewPaymentAddressReceiptOptionItemBlockBinding

@Suppress("MagicNumber")
class PaymentAddressReceiptOptionItemBlockView : ConstraintLayout {

    companion object {
        const val DEFAULT_ADDRESS_OPTION_TYPE = 0
    }

    private val bindingLazy = lazy {
        ViewPaymentAddressReceiptOptionItemBlockBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    /**
     * The order of this list sets the child order: index 0 hides the address input and index 1
     * shows it, and the getChildAt(1) lookups below depend on that.
     */
    private val selectionStates: List<Boolean> = listOf(false, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(isPaymentAvailable: Boolean, addressLine1: String, addressLine2: String, postalCode: String) {
        // Clearing first lets init be called again without doubling the options.
        binding.llAddressOption.removeAllViews()
        selectionStates.forEachIndexed { index, isShowInputAddress ->
            binding.llAddressOption.addView(
                    PaymentAddressReceiptOptionItemView(context).apply {
                        init(isShowInputAddress) { isChecked ->
                            if (isPaymentAvailable) {
                                // When a child is clicked, it is selected and every other child is
                                // unselected. isChecked is the clicked child's own flag, so only
                                // the second choice expands its address details. If
                                // isPaymentAvailable is false, clicks change nothing.
                                binding.llAddressOption.children.forEachIndexed { options, view ->
                                    (view as PaymentAddressReceiptOptionItemView).apply {
                                        if (options == index) {
                                            setSelectedView(isChecked)
                                        } else {
                                            setUnselectedView()
                                        }
                                    }
                                }
                            }
                        }
                        if (isShowInputAddress) {
                            updateAddress(addressLine1, addressLine2, postalCode)
                        }
                        // Index 0 starts selected with false, so its address details stay hidden,
                        // and index 1 starts unselected.
                        if (index == DEFAULT_ADDRESS_OPTION_TYPE) {
                            setSelectedView(isShowInputAddress)
                        } else {
                            setUnselectedView()
                        }
                    }
            )
        }
    }

    fun isUpdateAddress(address: (Boolean, String, String, String) -> Unit) {
        (binding.llAddressOption.getChildAt(1) as PaymentAddressReceiptOptionItemView).isUpdateAddress(address)
    }

    fun updateAddress(addressLine1: String, addressLine2: String, postalCode: String) {
        (binding.llAddressOption.getChildAt(1) as PaymentAddressReceiptOptionItemView).apply {
            updateAddress(addressLine1, addressLine2, postalCode)
        }
    }
}
