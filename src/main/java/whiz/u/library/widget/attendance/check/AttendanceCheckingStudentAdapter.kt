/*
 * Turns the given member list into rows for a RecyclerView. Each row is an
 * AttendanceCheckingStudentItemView built in code and filled in through its init method with the
 * member and the click callback.
 */
package whiz.u.library.widget.attendance.check

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AttendanceClassMember

class AttendanceCheckingStudentAdapter(
    val context: Context,
    val members: List<AttendanceClassMember>,
    val onMemberClicked: (AttendanceClassMember) -> Unit
) : RecyclerView.Adapter<AttendanceCheckingStudentAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips binding when the position lies outside the list, for example after the
        // list shrinks.
        members.getOrNull(position)?.let { member ->
            (holder.itemView as? AttendanceCheckingStudentItemView)?.init(member, onMemberClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is built in code, so it gets explicit layout params: full parent width and
        // height sized to its content.
        return ViewHolder(
            view = AttendanceCheckingStudentItemView(context = context).apply { layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT) }
        )
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
