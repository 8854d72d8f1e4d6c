/*
 * Shows a WithdrawalActionDialog as a child of a withdrawal request sheet, once an action number
 * is chosen. The dialog gets the sheet's color plus the request id, student name and reason
 * captured at construction. Action 0 passes the approve action and 1 the reject action; any other
 * number does nothing.
 */
package unnamed

import whiz.u.library.data.enumeration.WithdrawalAction
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog
import whiz.uspark.pro.android.presentation.withdrawal.withdrawal_action.WithdrawalActionDialog

/**
 * Opens the approve (0) or reject (1) withdrawal action dialog unless one is already shown.
 */
class WithdrawalActionLambda(
    val dialog: WithdrawalStudentRequestSheetDialog,
    val requestId: Long,
    val studentName: String,
    val reason: String
) : (Int) -> Unit {
    override fun invoke(actionNo: Int) {
        when (actionNo) {
            0 -> {
                // Both branches look up and show under the same tag. While a dialog with that tag
                // is still in the child fragment manager, another call adds nothing, so at most
                // one action dialog stacks from these branches.
                if (dialog.childFragmentManager.findFragmentByTag("WITHDRAWAL_ACTION_DIALOG") == null) {
                    val d = WithdrawalActionDialog.newInstance(
                        WithdrawalAction.APPROVE.action,
                        dialog.color,
                        requestId,
                        studentName,
                        reason
                    )
                    d.show(dialog.childFragmentManager, "WITHDRAWAL_ACTION_DIALOG")
                }
            }
            1 -> {
                if (dialog.childFragmentManager.findFragmentByTag("WITHDRAWAL_ACTION_DIALOG") == null) {
                    val d = WithdrawalActionDialog.newInstance(
                        WithdrawalAction.REJECT.action,
                        dialog.color,
                        requestId,
                        studentName,
                        reason
                    )
                    d.show(dialog.childFragmentManager, "WITHDRAWAL_ACTION_DIALOG")
                }
            }
        }
    }
}
