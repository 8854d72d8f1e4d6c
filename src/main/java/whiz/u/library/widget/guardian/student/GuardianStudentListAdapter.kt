/*
 * Adapts a fixed list of students for a RecyclerView, creating each row in code as a
 * GuardianStudentProfileView and filling it through that view's init.
 */
package whiz.u.library.widget.guardian.student

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Student

class GuardianStudentListAdapter(
    private val context: Context,
    private val students: List<Student>,
    private val onStudentClicked: (Student) -> Unit
) : RecyclerView.Adapter<GuardianStudentListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = students.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast leave the row untouched when the position is out of range or
        // the item view is of another type.
        students.getOrNull(position)?.let {
            (holder.itemView as? GuardianStudentProfileView)?.init(it, onStudentClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = GuardianStudentProfileView(context)
        // Rows span the list's width and take the height of their content.
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
