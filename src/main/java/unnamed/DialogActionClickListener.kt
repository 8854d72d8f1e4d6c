/*
 * Handles two clicks chosen by kind. Kind 0 passes the guardian's id and full name from a
 * GuardianListStatusDialogFragment to its dialog listener, then dismisses the fragment. Any other
 * kind asks a TermAndConditionActivity's view model to accept the terms.
 */
package unnamed

import android.view.View

import whiz.u.library.widget.guardian_list.GuardianListStatusDialogFragment
import whiz.uspark.pro.android.presentation.term_condition.TermAndConditionActivity

/**
 * Click listener for the guardian unpair action and the terms-and-conditions accept button.
 */
class DialogActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The target must match the kind, or this cast throws a ClassCastException.
                val fragment = target as GuardianListStatusDialogFragment
                fragment.dialogListener?.onUnpairClicked(
                    fragment.getGuardianUserId(),
                    fragment.getGuardianFullName()
                )
                fragment.dismiss()
            }
            else -> {
                val activity = target as TermAndConditionActivity
                activity.viewModel.acceptTermAndCondition()
            }
        }
    }
}
