/*
 * Shows a list of enrollment courses in a RecyclerView, one ClassScheduleAllClassesItemView per
 * course. The list is held by reference, so any change the owner makes to it shows up after a
 * notify call.
 */
package whiz.u.library.widget.schedule.block_course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.EnrollmentCourse

class ClassScheduleAllClassesAdapter(
    private val context: Context,
    private val courses: List<EnrollmentCourse>
) : RecyclerView.Adapter<ClassScheduleAllClassesAdapter.ViewHolder>() {

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast skip binding quietly if the position is stale or the
        // holder's view has another type.
        courses.getOrNull(position)?.let { courseItem ->
            (holder.itemView as? ClassScheduleAllClassesItemView)?.init(
                course = courseItem
            )
        }
    }

    /**
     * Rows fill the width and wrap their height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ClassScheduleAllClassesItemView(context).apply {
            layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }.let(::ViewHolder)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
