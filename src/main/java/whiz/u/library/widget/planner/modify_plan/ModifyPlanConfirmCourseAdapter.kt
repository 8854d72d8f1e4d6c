/*
 * Lists the courses to confirm for a plan change, grouped under title rows. An Item with no course
 * becomes a title row; otherwise it becomes a course row whose red or grey styling follows
 * isRedMarkedCourse. When binding a course row, the adapter asks getItemViewType about the
 * neighbouring positions. getItemPositionType then uses those answers to choose a single, first,
 * last or middle background, so consecutive course rows between titles look like one grouped
 * block.
 */
package whiz.u.library.widget.planner.modify_plan

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RegisterCourse
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.utility.getItemPositionType

class ModifyPlanConfirmCourseAdapter(
    private val context: Context,
    private val items: List<Item>
) : RecyclerView.Adapter<ModifyPlanConfirmCourseAdapter.ViewHolder>() {

    enum class ModifyPlanConfirmCourseType(
        val viewType: Int
    ) {
        TITLE_ITEM(0),
        GREY_BACKGROUND_ITEM(1),
        RED_BACKGROUND_ITEM(2)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Out-of-range positions, such as -1 or items.size, get null from getOrNull and therefore
     * report TITLE_ITEM. onBindViewHolder relies on this, so the ends of the list behave like
     * title boundaries.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return if (item?.course != null) { // Has course
            if (item.isRedMarkedCourse) {
                ModifyPlanConfirmCourseType.RED_BACKGROUND_ITEM.viewType
            } else {
                ModifyPlanConfirmCourseType.GREY_BACKGROUND_ITEM.viewType
            }
        } else{
            ModifyPlanConfirmCourseType.TITLE_ITEM.viewType // No course
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // Example: in [title, course A, course B, title], A has a title before it and a course
        // after, and B has the reverse. In [title, course C], C has titles on both sides because
        // position 2 is past the end of the list.
        val isNextItemTitle = getItemViewType(position + 1) == ModifyPlanConfirmCourseType.TITLE_ITEM.viewType
        val isPreviousItemTitle = getItemViewType(position - 1) == ModifyPlanConfirmCourseType.TITLE_ITEM.viewType

        if (item != null) {
            item.course?.let {
                (holder.itemView as? ModifyPlanConfirmCourseItemView)?.let { view ->
                    view.init(it)

                    // The remark colour is the same red for every course row; only the paid badge
                    // and the background differ between red-marked and grey rows.
                    view.setRemarkColor(R.color.redV500)

                    if (item.isRedMarkedCourse) {
                        view.setPaidBackgroundColor(R.drawable.bg_planner_removed_course_paid, it)
                        view.setPaidTextColor(ContextCompat.getColor(view.context, R.color.redV500))
                    } else {
                        view.setPaidBackgroundColor(R.drawable.bg_planner_paid_course, it)
                        view.setPaidTextColor(ContextCompat.getColor(view.context, R.color.fontSecondary))
                    }

                    // Each of the four position cases picks either a red-marked or a plain
                    // drawable, so adding a new style means handling both the position and the red
                    // flag together.
                    when (getItemPositionType(isNextItemTitle, isPreviousItemTitle)) {
                        ItemPosition.SINGLE.position -> view.background = if (item.isRedMarkedCourse) ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_single_removed_course) else ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> view.background = if (item.isRedMarkedCourse) ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_first_removed_course) else ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> view.background = if (item.isRedMarkedCourse) ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_last_removed_course) else ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_last)
                        else -> view.background = if (item.isRedMarkedCourse) ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_middle_removed_course) else ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_middle)
                    }
                }
            } ?: run {
                // A title row is only initialised when both count and type are present.
                if (item.count != null && item.type != null) {
                    (holder.itemView as? ModifyPlanConfirmCourseTitleView)?.init(item.count, item.type)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when(viewType) {
            ModifyPlanConfirmCourseType.GREY_BACKGROUND_ITEM.viewType, ModifyPlanConfirmCourseType.RED_BACKGROUND_ITEM.viewType -> {
                val view = ModifyPlanConfirmCourseItemView(context)
                view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                ViewHolder(view)
            } else -> {
                val view = ModifyPlanConfirmCourseTitleView(context)
                view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                ViewHolder(view)
            }
        }
    }

    /**
     * course decides the row kind. count and type feed title rows, and isRedMarkedCourse only
     * affects course rows.
     */
    data class Item(
        val count: Int? = null,
        val type: String? = null,
        val isRedMarkedCourse: Boolean = false,
        val course: RegisterCourse? = null
    )

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
