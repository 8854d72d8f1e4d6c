/*
 * No-argument callback that dismisses the withdrawal request sheet dialog it holds.
 */
package unnamed

import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

class DismissDialogAction(private val dialog: WithdrawalStudentRequestSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
