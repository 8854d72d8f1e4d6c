/*
 * Registration form that pre-fills the first name, last name and citizen ID, and formats the
 * mobile number with a watcher. Ticking the terms checkbox is what enables Continue. Each
 * check-state change restyles the continue card and swaps its click listener. Continue validates
 * the mobile text and passes the digits without dashes to the caller. Until the checkbox first
 * changes state, this code attaches no listener to the continue card.
 */
package whiz.u.library.widget.krungsri_e_wallet.register

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewKrungsriEWalletRegisterActivityViewBinding
import whiz.u.library.widget.payment.MobileNumberFormatWatcher

internal class KrungsriEWalletRegisterActivityView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewKrungsriEWalletRegisterActivityViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(firstName: String,
             lastName: String,
             citizenId: String,
             onContinueClicked: (String) -> Unit,
             onCancelClicked: () -> Unit){
        binding.etFirstName.setText(firstName)
        binding.etLastName.setText(lastName)
        binding.etCitizenId.setText(citizenId)
        // A new watcher is added on every init call, so calling init more than once stacks several
        // watchers on the same field.
        binding.etMobileNumber.addTextChangedListener(MobileNumberFormatWatcher(binding.etMobileNumber))

        binding.cvRegisterCancel.setOnClickListener { onCancelClicked() }

        // Both the disabled and the enabled state map to the same primary v500 colour, so the
        // checkbox tint does not change with the enabled state.
        binding.cbAcceptTermAndCondition.buttonTintList = ColorStateList(arrayOf(intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)), intArrayOf(AppColor.Primary(context).v500,
                AppColor.Primary(context).v500))

        // Gating is applied only when the check state changes. The checkbox's initial state is not
        // applied here.
        binding.cbAcceptTermAndCondition.setOnCheckedChangeListener { checkBox, isChecked ->
            onTermsCheckedChanged(checkBox, isChecked, onContinueClicked)
        }
    }

    /**
     * The caller's callback is threaded through here so that the listener attached to Continue can
     * capture it for a later tap.
     */
    private fun onTermsCheckedChanged(checkBox: CompoundButton,
                                      isChecked: Boolean,
                                      onContinueClicked: (String) -> Unit){
        if(isChecked){
            binding.cvRegisterContinue.setCardBackgroundColor(AppColor.Primary(context).v500)
            // Inside the lambda, this is the view, so this.onContinueClicked calls the private
            // member rather than the same-named parameter.
            binding.cvRegisterContinue.setOnClickListener { this.onContinueClicked(onContinueClicked) }
            binding.tvRegisterContinue.setTextColor(Color.WHITE)
        } else {
            binding.cvRegisterContinue.setCardBackgroundColor(ContextCompat.getColor(binding.cvRegisterContinue.context, R.color.contrastThird))
            // An empty listener replaces the active one, so taps on Continue do nothing while the
            // box is unchecked.
            binding.cvRegisterContinue.setOnClickListener { }
            binding.tvRegisterContinue.setTextColor(ContextCompat.getColor(context, R.color.contrastSecondary))
        }
    }

    // Accepts only a formatted 12-character mobile number and passes it on without dashes
    private fun onContinueClicked(onContinueClicked: (String) -> Unit){
        val etMobileNumberText = binding.etMobileNumber.text.toString()

        // The text "081-234-5678" passes because it is 12 characters long. Twelve spaces fail on
        // isBlank, and an empty string fails on the length check.
        if(etMobileNumberText.isBlank() || etMobileNumberText.length != 12) {
            // On invalid input the error is shown on the field and the callback is not called.
            binding.etMobileNumber.error = resources.getString(R.string.krungsri_e_wallet_register_invalid_input)
        }
        else {
            val newMobileNumber = StringBuilder()

            // Only '-' characters are dropped, and every other character is kept. For example,
            // "081-234-5678" becomes "0812345678".
            etMobileNumberText.forEach {
                if(it != '-')
                    newMobileNumber.append(it)
            }

            onContinueClicked(newMobileNumber.toString())
        }
    }
}
