/*
 * Shows a multi-item alert for a withdrawal request; the items come from the withdrawal_actions
 * array, and a WithdrawalActionLambda bound to the same request and student handles the choice.
 */
package unnamed

import java.util.Locale
import whiz.u.library.R
import whiz.u.library.utility.showAlertWithMultipleItems
import whiz.uspark.pro.android.presentation.withdrawal.WithdrawalStudentRequestSheetDialog

class WithdrawalAlertLambda(private val dialog: WithdrawalStudentRequestSheetDialog) : Function3<Long, String, String, Unit> {
    override fun invoke(requestId: Long, studentCode: String, studentName: String) {
        // The title fills a placeholder with the request title and the uppercased code and name;
        // for example, code s01 and name Ann give "S01 ANN".
        dialog.requireContext().showAlertWithMultipleItems(
            dialog.resources.getStringArray(R.array.withdrawal_actions).toList(),
            dialog.resources.getString(R.string.withdrawal_dialog_title_place_holder, dialog.resources.getString(R.string.withdrawal_request_title), "$studentCode $studentName".uppercase()),
            listener = WithdrawalActionLambda(dialog, requestId, studentCode, studentName))
    }
}
