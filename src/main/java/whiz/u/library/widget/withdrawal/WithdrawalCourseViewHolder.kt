/*
 * Binds one withdrawal course to a row: course code, credit against registration credit,
 * upper-cased name, an optional instructor remark, and an action area that depends on status. The
 * status string is compared with the status value of four WithdrawalStatus entries. AVAILABLE
 * shows a withdraw button, and PENDING shows a cancel button with the request date. REJECTED and
 * WITHDRAWN hide the button and show a dated status line in red. Holders are recycled, so each
 * branch sets visibility for the views it depends on. Because the when has no else branch, any
 * other status leaves the action views exactly as the previous bind left them.
 */
package whiz.u.library.widget.withdrawal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.WithdrawalCourse
import whiz.u.library.data.enumeration.WithdrawalStatus
import whiz.u.library.databinding.ViewWithdrawalCourseItemBinding
import whiz.u.library.extension.convertToDateString
import whiz.u.library.extension.toLocalDate

class WithdrawalCourseViewHolder(
  val binding: ViewWithdrawalCourseItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  private companion object {
    const val INITIAL_VALUE: Int = 0
  }

  fun init(
    withdrawalCourse: WithdrawalCourse,
    onWithdrawCourseClicked: (String, Long, Int) -> Unit,
    onCancelWithdrawalClicked: (Long) -> Unit
  ) {
    binding.tvCourseCode.text = withdrawalCourse.courseCode
    // credit and registrationCredit fill the placeholder arguments in that order.
    val credit: String = binding.root.context.resources.getString(
      R.string.withdrawal_credit_placeholder, withdrawalCourse.credit, withdrawalCourse.registrationCredit
    )
    binding.tvCredit.text = credit
    // Locale.ROOT keeps the upper-casing the same on every device locale, so a Turkish locale, for
    // example, does not change how "i" is mapped.
    binding.tvCourseName.text = withdrawalCourse.courseName.uppercase(Locale.ROOT)
    // The remark card shows only when the remark has at least one non-whitespace character. Null,
    // empty or blank text hides it.
    if (!withdrawalCourse.instructorRemark.isNullOrBlank()) {
      binding.cvRemark.visibility = View.VISIBLE
      binding.tvRemark.text = withdrawalCourse.instructorRemark
    } else {
      binding.cvRemark.visibility = View.GONE
    }
    when (withdrawalCourse.status) {
      // Available rows hide the date line and make the button start a withdrawal for this course's
      // code, section id and credit.
      WithdrawalStatus.AVAILABLE.status -> {
        binding.tvWithdraw.text = binding.root.context.resources.getString(R.string.withdrawal_withdraw_course)
        binding.tvWithdrawnAt.visibility = View.GONE
        binding.cvWithdraw.visibility = View.VISIBLE
        binding.cvWithdraw.setCardBackgroundColor(AppColor.Primary(binding.cvWithdraw.context).v500)
        binding.cvWithdraw.setOnClickListener {
          onWithdrawCourseClicked(withdrawalCourse.courseCode, withdrawalCourse.sectionId, withdrawalCourse.credit)
        }
      }
      WithdrawalStatus.PENDING.status -> {
        binding.tvWithdraw.text = binding.root.context.resources.getString(R.string.general_alertchoice_cancel)
        binding.tvWithdrawnAt.visibility = View.VISIBLE
        // updatedAt may be null, and so may the converted date. In either case null is passed
        // unchanged as the format argument.
        val updatedAtDate: String? = withdrawalCourse.updatedAt?.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
        binding.tvWithdrawnAt.text =
          binding.root.context.resources.getString(R.string.withdrawal_requested_date, updatedAtDate)
        binding.tvWithdrawnAt.setTextColor(AppColor.FontThird().v500)
        binding.cvWithdraw.visibility = View.VISIBLE
        binding.cvWithdraw.setCardBackgroundColor(AppColor.Accents.Red().v400)
        // Cancelling identifies the request by section id alone.
        binding.cvWithdraw.setOnClickListener {
          onCancelWithdrawalClicked(withdrawalCourse.sectionId)
        }
      }
      WithdrawalStatus.REJECTED.status -> {
        // The date line text turns red here, and the withdraw button is hidden. A click listener
        // from an earlier bind stays attached, but a GONE view receives no taps.
        binding.tvWithdrawnAt.visibility = View.VISIBLE
        binding.tvWithdraw.text = binding.root.context.resources.getString(R.string.withdrawal_rejected_status)
        val updatedAtDate: String? = withdrawalCourse.updatedAt?.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
        binding.tvWithdrawnAt.text = binding.root.context.resources.getString(R.string.withdrawal_rejected_date, updatedAtDate)
        binding.tvWithdrawnAt.setTextColor(AppColor.Accents.Red().v500)
        binding.cvWithdraw.visibility = View.GONE
      }
      WithdrawalStatus.WITHDRAWN.status -> {
        binding.tvWithdraw.text = binding.root.context.resources.getString(R.string.withdrawal_withdrawn_status)
        binding.tvWithdrawnAt.visibility = View.VISIBLE
        val updatedAtDate: String? = withdrawalCourse.updatedAt?.toLocalDate()?.convertToDateString("d/M/yy", dayMonthThPattern = "d/M/", yearThPattern = "yy")
        binding.tvWithdrawnAt.text =
          binding.root.context.resources.getString(R.string.withdrawal_withdraw_date, updatedAtDate)
        binding.tvWithdrawnAt.setTextColor(AppColor.Accents.Red().v500)
        binding.cvWithdraw.visibility = View.GONE
      }
    }
  }

}
