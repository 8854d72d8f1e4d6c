/*
 * Shows the form for requesting a withdrawal from a course, titled with the course code passed to
 * init. Init both inflates the layout through the lazy binding and wires the buttons. The withdraw
 * button forwards the trimmed reason text to the caller, and close calls its own callback.
 */
package whiz.u.library.widget.withdrawal.withdrawal_request

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.databinding.ViewWithdrawalRequestDialogBinding

class WithdrawalRequestDialogView : FrameLayout {

    companion object {
        const val DEFAULT_STATE = 0x00

        /**
         * The text is read at click time, so an empty or whitespace-only reason reaches the
         * callback as an empty string; this method does no check of its own.
         */
        internal fun onWithdrawButtonClicked(view: WithdrawalRequestDialogView, onWithdrawClicked: (reason: String) -> Unit, onClicked: View) {
            view.binding.etReason.text.toString().trim().apply {
                onWithdrawClicked.invoke(this)
            }
        }
    }

    private val bindingLazy: Lazy<ViewWithdrawalRequestDialogBinding> = lazy {
        ViewWithdrawalRequestDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewWithdrawalRequestDialogBinding get() = bindingLazy.value


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    fun init(
        courseCode: String,
        onWithdrawClicked: (reason: String) -> Unit,
        onCloseClicked: () -> Unit
    ) {
        binding.tvWithdrawalRequestTitle.text = resources.getString(R.string.withdrawal_request_withdraw_title, courseCode)

        binding.cvClose.setOnClickListener { onCloseClicked.invoke() }

        binding.cvWithdraw.setOnClickListener { onWithdrawButtonClicked(this, onWithdrawClicked, it) }
    }
}
