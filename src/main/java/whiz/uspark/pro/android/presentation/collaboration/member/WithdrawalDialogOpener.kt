package whiz.uspark.pro.android.presentation.collaboration.member

import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

// Shows the withdrawal request sheet unless it is already attached to the fragment.
class WithdrawalDialogOpener(private val fragment: ClassMemberFragment) : () -> Unit {

    override fun invoke() {
        // The tag check stops repeated calls, such as quick double taps, from stacking a second
        // copy of the sheet.
        if (fragment.childFragmentManager.findFragmentByTag("WITHDRAWAL_STUDENT_REQUEST_DIALOG") == null) {
            WithdrawalStudentRequestSheetDialog.newInstance(fragment.classGroupId, fragment.color)
                .show(fragment.childFragmentManager, "WITHDRAWAL_STUDENT_REQUEST_DIALOG")
        }
    }
}
