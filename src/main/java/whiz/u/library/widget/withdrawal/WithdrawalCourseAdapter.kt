/*
 * Backs the course list: it inflates one item layout per view holder and binds each row from
 * withdrawalCourses, passing both click callbacks through unchanged. The list is held by
 * reference, so getItemCount follows whatever the owner does to it, and the owner must send the
 * notifications.
 */
package whiz.u.library.widget.withdrawal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.WithdrawalCourse
import whiz.u.library.databinding.ViewWithdrawalCourseItemBinding

class WithdrawalCourseAdapter(
  val context: Context,
  val withdrawalCourses: List<WithdrawalCourse>,
  val onWithdrawCourseClicked: (String, Long, Int) -> Unit,
  val onCancelWithdrawalClicked: (Long) -> Unit
) : RecyclerView.Adapter<WithdrawalCourseViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawalCourseViewHolder {
    val binding = ViewWithdrawalCourseItemBinding.inflate(LayoutInflater.from(context), parent, false)
    return WithdrawalCourseViewHolder(binding)
  }

  override fun getItemCount(): Int = withdrawalCourses.size

  override fun onBindViewHolder(holder: WithdrawalCourseViewHolder, position: Int) {
    // If the position is past the end of the list, the holder is not bound and keeps whatever a
    // previous bind showed.
    val courseItem: WithdrawalCourse = withdrawalCourses.getOrNull(position) ?: return
    holder.init(courseItem, onWithdrawCourseClicked, onCancelWithdrawalClicked)
  }

}
