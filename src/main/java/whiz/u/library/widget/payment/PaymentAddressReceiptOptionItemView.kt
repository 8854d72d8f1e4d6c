/*
 * Shows one receipt-address choice: a radio mark, a description and, when the choice allows it, a
 * detail area with two address lines and a postal code. init fills the fixed texts, attaches
 * character counters to both address lines and sends any tap on the whole view to the given
 * callback. setSelectedView and setUnselectedView switch its look, and the parent decides which
 * one to call. updateAddress fills the fields from outside, and isUpdateAddress hands their
 * current values back.
 */
package whiz.u.library.widget.payment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.databinding.ViewPaymentAddressReceiptOptionItemBinding

@Suppress("MagicNumber")
class PaymentAddressReceiptOptionItemView : ConstraintLayout {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    private val bindingLazy = lazy {
        ViewPaymentAddressReceiptOptionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding by bindingLazy

    /**
     * Resolved on first use; updateAddress compares incoming values with this text to decide
     * whether to clear the fields.
     */
    private val ignoreAddressLazy = lazy {
        resources.getString(R.string.payment_address_ignore_case)
    }

    private val ignoreAddress by ignoreAddressLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Meant to run once per view and before updateAddress, because every call adds two more
     * TextWatchers to the address fields.
     */
    fun init(isShowInputAddress: Boolean, onPaymentAddressReceiptSelected: (Boolean) -> Unit) {
        binding.apply {
            tvFirstAddressCharacterCounter.text = resources.getString(
                    R.string.payment_address_receipt_second_option_address_count_character,
                    DEFAULT_COUNT
            )
            tvSecondAddressCharacterCounter.text = resources.getString(
                    R.string.payment_address_receipt_second_option_address_count_character,
                    DEFAULT_COUNT
            )
            tvFirstAddressTitle.text = resources.getString(
                    R.string.payment_address_receipt_second_option_address_title,
                    1
            )
            tvSecondAddressTitle.text = resources.getString(
                    R.string.payment_address_receipt_second_option_address_title,
                    2
            )
            if (isShowInputAddress) {
                tvDescription.text = resources.getString(R.string.payment_address_receipt_second_option_description)
            } else {
                tvDescription.text = resources.getString(R.string.payment_address_receipt_first_option_description)
            }
            etFirstAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val count = s.toString().length

                    // Lengths over 100 leave the counter at its last value; for example, pasting a
                    // line that jumps from 50 to 150 characters keeps showing 50.
                    if (count <= 100) {
                        tvFirstAddressCharacterCounter.text = resources.getString(
                                R.string.payment_address_receipt_second_option_address_count_character,
                                count
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            etSecondAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val count = s.toString().length

                    if (count <= 100) {
                        tvSecondAddressCharacterCounter.text = resources.getString(
                                R.string.payment_address_receipt_second_option_address_count_character,
                                count
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // The radio button ignores direct taps, so selection goes only through the view's
            // click listener, which passes this option's isShowInputAddress to the parent.
            rbCheck.isClickable = false
            setOnClickListener { onPaymentAddressReceiptSelected(isShowInputAddress) }
        }
    }

    /**
     * Reports synchronously whether this option is checked, plus the raw texts of both address
     * lines and the postal code; nothing is trimmed or checked.
     */
    fun isUpdateAddress(address: (Boolean, String, String, String) -> Unit) {
        binding.apply {
            address(
                    rbCheck.isChecked,
                    etFirstAddress.text.toString(),
                    etSecondAddress.text.toString(),
                    etPostCode.text.toString()
            )
        }
    }

    /**
     * With isShowInputAddress false, the detail area's visibility is left as it was, not hidden.
     */
    fun setSelectedView(isShowInputAddress: Boolean) {
        binding.apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_selected_payment_type)
            rbCheck.isChecked = true
            rbCheck.isEnabled = true
            if (isShowInputAddress) {
                clAddressDetail.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the detail area whatever was shown earlier and leaves rbCheck's enabled state
     * unchanged.
     */
    fun setUnselectedView() {
        binding.apply {
            background = ContextCompat.getDrawable(context, R.drawable.bg_unselected_payment_type)
            rbCheck.isChecked = false
            clAddressDetail.visibility = View.GONE
        }
    }

    fun updateAddress(addressLine1: String, addressLine2: String, postalCode: String) {
        binding.apply {
            // If either the first line or the postal code equals the ignore text, all three fields
            // are emptied and both counters reset to 0, even when the second line has content.
            if (addressLine1 == ignoreAddress || postalCode == ignoreAddress) {
                tvFirstAddressCharacterCounter.text = resources.getString(
                        R.string.payment_address_receipt_second_option_address_count_character,
                        DEFAULT_COUNT
                )
                tvSecondAddressCharacterCounter.text = resources.getString(
                        R.string.payment_address_receipt_second_option_address_count_character,
                        DEFAULT_COUNT
                )
                etFirstAddress.setText("")
                etSecondAddress.setText("")
                etPostCode.setText("")
            } else {
                // setText also fires the watchers, but they skip lengths over 100, so setting the
                // counters here shows the full length, for example 120 for a 120-character line.
                tvFirstAddressCharacterCounter.text = resources.getString(
                        R.string.payment_address_receipt_second_option_address_count_character,
                        addressLine1.length
                )
                tvSecondAddressCharacterCounter.text = resources.getString(
                        R.string.payment_address_receipt_second_option_address_count_character,
                        addressLine2.length
                )
                etFirstAddress.setText(addressLine1)
                etSecondAddress.setText(addressLine2)
                etPostCode.setText(postalCode)
            }
        }
    }
}
