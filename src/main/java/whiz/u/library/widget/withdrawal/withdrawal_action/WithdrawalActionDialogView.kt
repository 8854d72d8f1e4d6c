/*
 * Shows the dialog body for approving or rejecting a student's withdrawal request, and init fills
 * it in. The layout is inflated into this frame only when the binding is first read, so calling
 * init is what builds and populates the view. The action button passes the trimmed reason text to
 * the caller's callback, and the close button only calls its own callback.
 */
package whiz.u.library.widget.withdrawal.withdrawal_action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.data.enumeration.WithdrawalAction
import whiz.u.library.databinding.ViewWithdrawalActionDialogBinding

class WithdrawalActionDialogView : FrameLayout {

    companion object {
        const val DEFAULT_STATE = 0x00

        /**
         * Reads the reason field when the button is pressed, not when init ran, and strips
         * surrounding whitespace, so "  ok " arrives as "ok" and a blank field arrives as an empty
         * string.
         */
        internal fun onActionButtonClicked(view: WithdrawalActionDialogView, onActionClicked: (reason: String) -> Unit, onClicked: View) {
            view.binding.etReason.text.toString().trim().apply {
                onActionClicked.invoke(this)
            }
        }
    }

    /**
     * Inflating with attachToRoot true adds the layout as this frame's child, and lazy makes that
     * happen once, on the first binding access.
     */
    private val bindingLazy: Lazy<ViewWithdrawalActionDialogBinding> = lazy {
        ViewWithdrawalActionDialogBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewWithdrawalActionDialogBinding get() = bindingLazy.value


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    fun init(
        withdrawalAction: Int,
        studentCode: String,
        studentName: String,
        color: Int,
        onCloseClicked: () -> Unit,
        onActionClicked: (reason: String) -> Unit
    ) {
        binding.cvAction.setCardBackgroundColor(color)

        binding.tvStudentCodeAndName.text = resources.getString(R.string.withdrawal_student_name_and_code_place_holder,
            studentCode, studentName).uppercase()

        binding.cvClose.setOnClickListener { onCloseClicked.invoke() }

        // Only the APPROVE code selects approve wording; every other value, including unknown
        // ones, gets the reject title and button text.
        if (withdrawalAction == WithdrawalAction.APPROVE.action) {
            binding.tvWithdrawalRequestTitle.text = resources.getString(R.string.withdrawal_action_approve_title)
            binding.tvAction.text = resources.getString(R.string.withdrawal_approve_action)
        } else {
            binding.tvWithdrawalRequestTitle.text = resources.getString(R.string.withdrawal_action_reject_title)
            binding.tvAction.text = resources.getString(R.string.withdrawal_reject_action)
        }

        binding.cvAction.setOnClickListener { onClicked -> onActionButtonClicked(this, onActionClicked, onClicked) }
    }
}
