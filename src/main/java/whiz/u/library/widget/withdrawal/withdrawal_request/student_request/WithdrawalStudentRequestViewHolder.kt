/*
 * Fills one request row from a WithdrawalClassMember: portrait, code, upper-cased name, an
 * optional reason remark, and either an action card or a dated status line. The choice depends on
 * the status. Clicking the action card passes the member's id, full name and code to the callback.
 * Because holders are reused across members, every branch sets visibility explicitly rather than
 * relying on the layout's defaults.
 */
package whiz.u.library.widget.withdrawal.withdrawal_request.student_request

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.WithdrawalClassMember
import whiz.u.library.data.enumeration.WithdrawalStatus
import whiz.u.library.data.enumeration.getGender
import whiz.u.library.databinding.ViewWithdrawalStudentRequestItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.showProfilePortrait
import whiz.u.library.extension.toLocalDate

class WithdrawalStudentRequestViewHolder(
    private val binding: ViewWithdrawalStudentRequestItemBinding
): RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    fun init(
        withdrawalClassMember: WithdrawalClassMember,
        color: Int,
        onActionClicked: (Long, String, String) -> Unit
    ) {
        // The listener is replaced on every bind so it captures the member now shown, not one from
        // an earlier bind.
        binding.cvAction.setOnClickListener {
            onActionClicked(withdrawalClassMember.id, withdrawalClassMember.fullName, withdrawalClassMember.code)
        }
        binding.cvAction.setCardBackgroundColor(color)

        // A null card image is passed on as an empty string, and the gender value goes through
        // getGender.
        binding.ivStudentProfile.showProfilePortrait(withdrawalClassMember.cardImage ?: "", getGender(withdrawalClassMember.gender))
        binding.tvStudentCode.text = withdrawalClassMember.code
        binding.tvStudentName.text = withdrawalClassMember.fullName.uppercase()

        // The date line shows only when updatedAt exists; the final else branch hides it again
        // anyway.
        binding.tvActionAt.visibility = if (withdrawalClassMember.updatedAt != null) View.VISIBLE else View.GONE

        // A null, empty or whitespace-only reason hides the whole remark card.
        if (!withdrawalClassMember.reason.isNullOrBlank()) {
            binding.cvRemark.visibility = View.VISIBLE
            binding.tvRemark.text = withdrawalClassMember.reason
        } else {
            binding.cvRemark.visibility = View.GONE
        }

        // Withdrawn and rejected rows hide the action card. They format updatedAt with the d/M/yy
        // pattern plus separate day-month and year patterns. If updatedAt is null, the format
        // argument is null.
        if (withdrawalClassMember.status == WithdrawalStatus.WITHDRAWN.status) {
            binding.cvAction.visibility = View.GONE
            binding.tvActionAt.text = binding.root.context.resources.getString(R.string.withdrawal_approved_date, withdrawalClassMember.updatedAt?.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy"))
        } else if (withdrawalClassMember.status == WithdrawalStatus.REJECTED.status) {
            binding.cvAction.visibility = View.GONE
            binding.tvActionAt.text = binding.root.context.resources.getString(R.string.withdrawal_rejected_date, withdrawalClassMember.updatedAt?.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy"))
        } else {
            binding.cvAction.visibility = View.VISIBLE
            binding.tvActionAt.visibility = View.GONE
        }
    }
}
