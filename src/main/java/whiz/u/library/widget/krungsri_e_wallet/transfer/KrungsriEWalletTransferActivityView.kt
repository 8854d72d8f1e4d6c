/*
 * A money transfer form. init chooses the title, icon and recipient text from transferType and
 * recipientType, then either shows a fixed amount or lets the user type one, and wires the Next
 * button. The companion functions handle the input. onAmountEditorAction reformats a typed amount
 * with thousands(2) and hides the keyboard on Next or Done. onNextClick removes commas, checks the
 * amount, and either passes it as a Float to the callback or puts an error on the field. Both take
 * the view as a parameter and can read its private binding because they are companion members.
 */
package whiz.u.library.widget.krungsri_e_wallet.transfer

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale
import unnamed.AmountEditorActionListener
import unnamed.ClickHandler
import whiz.u.library.R
import whiz.u.library.data.enumeration.RecipientType
import whiz.u.library.data.enumeration.TransferType
import whiz.u.library.databinding.ViewKrungsriEWalletTransferActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toAccountNumber

class KrungsriEWalletTransferActivityView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewKrungsriEWalletTransferActivityBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    fun init(
        transferType: Int,
        toRecipient: String,
        recipientType: String,
        amount: Double,
        onNextClicked: (amount: Float) -> Unit
    ) {
        // For an owner transfer, the recipient is shown formatted as an account number. For any
        // other transferType, it is shown as given, and the title depends on whether recipientType
        // is the merchant type.
        if (transferType == TransferType.OWNER.type) {
            binding.tvTransferTitle.text =
                resources.getString(R.string.transfer_owner_account_title).uppercase(Locale.getDefault())
            binding.ivTransfer.show(R.drawable.ic_transfer_owner_account)
            binding.etToRecipient.text?.append(toRecipient.toAccountNumber())
        } else {
            if (recipientType == RecipientType.MERCHANT.type) {
                binding.tvTransferTitle.text =
                    resources.getString(R.string.transfer_to_merchant_account_title).uppercase(Locale.getDefault())
            } else {
                binding.tvTransferTitle.text =
                    resources.getString(R.string.transfer_wallet_to_wallet_account_title).uppercase(Locale.getDefault())
            }
            binding.ivTransfer.show(R.drawable.ic_transfer_other_wallet)
            binding.etToRecipient.text?.append(toRecipient)
        }

        // A non-zero amount is treated as preset: it is shown formatted and the field is disabled.
        // Only for 0.0 is the editor-action listener attached, so the user can enter an amount.
        if (amount != 0.0) {
            binding.etAmountTransfer.setText(amount.thousands(2))
            binding.etAmountTransfer.isEnabled = false
        } else {
            binding.etAmountTransfer.setOnEditorActionListener(AmountEditorActionListener(this))
        }

        binding.tvNext.setOnClickListener(ClickHandler(this, onNextClicked, 8))
    }

    companion object {

        fun onNextClick(
            transferView: KrungsriEWalletTransferActivityView,
            onNextClicked: (amount: Float) -> Unit,
            view: View?
        ) {
            // Commas are removed first so formatted text parses, for example "1,250.50" becomes
            // "1250.50", which gives 1250.5.
            val amountStringUnFormat = transferView.binding.etAmountTransfer.text.toString().replace(",", "")

            if (amountStringUnFormat.isBlank()) {
                transferView.binding.etAmountTransfer.error =
                    transferView.resources.getString(R.string.transfer_amount_error_input)
            } else {
                val amountFloat = amountStringUnFormat.toFloatOrNull()
                // Text that does not parse, zero and negative values all get the same error; only
                // a positive Float reaches onNextClicked.
                if (amountFloat != null && amountFloat > 0f) {
                    onNextClicked.invoke(amountFloat)
                } else {
                    transferView.binding.etAmountTransfer.error =
                        transferView.resources.getString(R.string.transfer_amount_error_input)
                }
            }
        }

        fun onAmountEditorAction(
            transferView: KrungsriEWalletTransferActivityView,
            textView: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    val amountStringUnFormat = transferView.binding.etAmountTransfer.text.toString().replace(",", "")

                    if (amountStringUnFormat.isNotBlank()) {
                        val amountFloat = amountStringUnFormat.toFloatOrNull()
                        // If the text does not parse, it stays as the user typed it, but the
                        // keyboard below is still hidden.
                        if (amountFloat != null) {
                            transferView.binding.etAmountTransfer.setText(amountFloat.thousands(2))
                        }
                    }

                    val imm =
                        transferView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(transferView.windowToken, 0)
                }
            }
            // Returning true for every action id, including ones other than Next and Done, reports
            // the action as handled.
            return true
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
