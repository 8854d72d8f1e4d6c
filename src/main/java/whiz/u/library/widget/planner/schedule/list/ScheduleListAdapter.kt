/*
 * Binds a list of EnrollmentSemester entries to RecyclerView rows, each a PlanScheduleItemView
 * built in code. onCreateViewHolder only creates the view. onBindViewHolder then sets the last
 * row's bottom margin, a numbered title, the five click callbacks, and the more, heart and
 * exam-conflict flags. The callbacks and both button flags are fixed at construction and passed
 * unchanged to every row.
 */
package whiz.u.library.widget.planner.schedule.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.extension.toDP
import whiz.u.library.widget.planner.schedule.PlanScheduleItemView

class ScheduleListAdapter(
    val context: Context,
    val schedules: List<EnrollmentSemester>,
    val onScheduleClicked: (Int, EnrollmentSemester, String) -> Unit,
    val onExamClicked: (String, EnrollmentSemester) -> Unit,
    val onFavoriteClicked: (Int, EnrollmentSemester, Boolean) -> Unit,
    val onModifyClicked: (EnrollmentSemester) -> Unit,
    val onRegisterClicked: (EnrollmentSemester) -> Unit,
    private val isMoreOptionShown: Boolean,
    private val isHeartButtonShown: Boolean
) : RecyclerView.Adapter<ScheduleListAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = schedules.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val semester = schedules.getOrNull(position)

        (holder.itemView as? PlanScheduleItemView)?.apply {
            // Rows are recycled, so the else branch resets the margin to zero. Without it, a view
            // that was once last would keep its extra bottom spacing at a middle position. With
            // three schedules, only position 2 gets the margin.
            if (position == schedules.size - 1) {
                (layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(0, 0, 0, 12.toDP(context))
                }.also { layoutParams = it }
            } else {
                (layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(0, 0, 0, 0)
                }.also { layoutParams = it }
            }

            semester?.let {
                // Titles are one-based: position 0 fills the string's argument with 1.
                val title = resources.getString(R.string.planned_schedule_title, position.inc())

                init(
                    position,
                    title,
                    semester,
                    onScheduleClicked,
                    onExamClicked,
                    onFavoriteClicked,
                    onModifyClicked,
                    onRegisterClicked
                )
                // These flags are reapplied on every bind, so a recycled row does not carry over
                // another row's button or conflict state.
                setIsMoreButtonShown(isMoreOptionShown)
                setIsHeartButtonShown(isHeartButtonShown)
                setIsExamConflictShown(semester.hasExamConflict)

                resources.getString(R.string.planned_schedule_register).also {
                    setScheduleButtonTitle(it)
                }
            }
        }
    }

    /**
     * viewType is ignored because there is one row type. Each row uses the adapter's context
     * rather than the parent's.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        view = PlanScheduleItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
    )
}
