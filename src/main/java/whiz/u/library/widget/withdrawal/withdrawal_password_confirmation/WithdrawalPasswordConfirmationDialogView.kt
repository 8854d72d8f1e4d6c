/*
 * Shows the account-password prompt for a course withdrawal, with titles built from the app name
 * and course code given to init. The layout is inflated into this frame on first binding access,
 * which init triggers. Pressing confirm passes the typed password to the caller's callback, and
 * pressing close calls the close callback; neither button hides the view itself.
 */
package whiz.u.library.widget.withdrawal.withdrawal_password_confirmation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewWithdrawalPasswordConfirmationDialogBinding

class WithdrawalPasswordConfirmationDialogView : FrameLayout {

    companion object {
        const val DEFAULT_STATE = 0x00

        /**
         * Unlike the two reason dialogs, the text is passed untrimmed, so surrounding spaces stay
         * part of the password, and an empty field yields an empty string.
         */
        private fun onConfirmButtonClicked(view: WithdrawalPasswordConfirmationDialogView, onConfirmClicked: (password: String) -> Unit, onClicked: View) {
            view.binding.etConfirmedPassword.text.toString().apply {
                onConfirmClicked.invoke(this)
            }
        }
    }

    private val bindingLazy: Lazy<ViewWithdrawalPasswordConfirmationDialogBinding> = lazy {
        ViewWithdrawalPasswordConfirmationDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewWithdrawalPasswordConfirmationDialogBinding get() = bindingLazy.value


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    fun init(
        appName: String,
        courseCode: String,
        onConfirmClicked: (password: String) -> Unit,
        onCloseClicked: () -> Unit
    ) {
        binding.tvEnterAccountPasswordTitle.text = resources.getString(R.string.withdrawal_enter_account_password_title, appName)
        binding.tvWithdrawalCourseCodeTitle.text = resources.getString(R.string.withdrawal_request_withdraw_title, courseCode)

        // setOnClickListener replaces any earlier listener, so calling init again rebinds both
        // buttons to the new callbacks.
        binding.cvClose.setOnClickListener { onCloseClicked.invoke() }
        binding.cvConfirm.setOnClickListener { onConfirmButtonClicked(this, onConfirmClicked, it) }
    }
}
