/*
 * When invoked, asks the dialog's view model to list withdrawal student requests for the dialog's
 * class group.
 */
package unnamed

import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

class WithdrawalRequestListing(private val dialog: WithdrawalStudentRequestSheetDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.listWithdrawalStudentRequest(dialog.classGroupId)
    }
}
