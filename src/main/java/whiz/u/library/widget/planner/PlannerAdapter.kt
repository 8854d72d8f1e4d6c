/*
 * Shows a planner list that mixes section headers with planned-course rows in a RecyclerView.
 * getItemViewType classifies each Item as HEADER or COURSE. onCreateViewHolder then builds the
 * matching custom view in code, with full-width, wrap-content layout params. onBindViewHolder
 * initialises that view from the same Item and passes the click and delete callbacks to course
 * rows.
 */
package whiz.u.library.widget.planner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.PlannedCourse

class PlannerAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onCourseClicked: (PlannedCourse) -> Unit,
    private val onDeleteClicked: (PlannedCourse) -> Unit
) : RecyclerView.Adapter<PlannerAdapter.ViewHolder>() {

    enum class PlannerViewType(val type: Int) {
        HEADER(1),
        COURSE(2)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A non-null header takes priority, so an Item with both header and course set is shown as a
     * header. An out-of-range position falls through to COURSE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.getOrNull(position)?.header != null) PlannerViewType.HEADER.type
        else PlannerViewType.COURSE.type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = items.getOrNull(position) ?: Item()
        val header = item.header
        // Course rows need a non-null course, because the `!!` throws otherwise. The safe casts
        // skip binding without error if the holder's view is not the expected type.
        if (header != null) {
            (holder.itemView as? PlannedCourseHeaderView)?.init(header)
        } else {
            (holder.itemView as? PlannedCourseItemView)?.init(item.course!!, onCourseClicked, onDeleteClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return if (viewType == PlannerViewType.HEADER.type) {
            val view = PlannedCourseHeaderView(context)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            ViewHolder(view)
        } else {
            val view = PlannedCourseItemView(context)
            view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            ViewHolder(view)
        }
    }

    data class Item(
        val header: String? = null,
        val course: PlannedCourse? = null
    )

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
