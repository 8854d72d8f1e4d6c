/*
 * Binds a fixed list of curriculum rows to a RecyclerView, where each row is a group title, a
 * sub-group title, a grey sub-group title or a course. getItemViewType picks a row's kind from
 * whichever field of its Item is set. onCreateViewHolder builds a matching view for each kind, and
 * onBindViewHolder fills it. While binding, each row's background and padding come from the kinds
 * of the rows just before and after it, so runs of rows look like joined cards. Title rows pass
 * the onInfoClicked callback on to their views.
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.CurriculumCourse
import whiz.u.library.extension.toDP

class GradeListCurriculumAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onInfoClicked: (String, String) -> Unit,
) : RecyclerView.Adapter<GradeListCurriculumAdapter.ViewHolder>() {

    /**
     * The type ints are the values RecyclerView gets as view types. NULL never names a real row;
     * it marks a position outside the list.
     */
    enum class CurriculumItemType(val type: Int) {
        NULL(0),
        GROUP(1),
        SUBGROUP(2),
        SUBGROUPGREY(3),
        COURSE(4),
    }

    /**
     * Computed once, when the adapter is built, by running 16 through toDP. Used as the side inset
     * of every row, and as the top or bottom inset of courses at the edges of a block.
     */
    private val edgePadding = 16.toDP(context)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The checks run in order, so an Item with several fields set takes the first one: group, then
     * sub-group, then grey sub-group. An Item with no title field set counts as a course.
     * Positions -1 and size fall outside the list and give NULL, which is how the bind code finds
     * the list ends.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when {
            item?.groupTitle != null -> { CurriculumItemType.GROUP.type }
            item?.subGroupTitle != null -> { CurriculumItemType.SUBGROUP.type }
            item?.subGroupGreyTitle != null -> { CurriculumItemType.SUBGROUPGREY.type}
            item != null -> { CurriculumItemType.COURSE.type }
            else -> { CurriculumItemType.NULL.type }
        }
    }

    /**
     * Every branch sets padding and background again on each bind. Views are recycled, so values
     * left from an earlier position would otherwise remain.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        val viewType = getItemViewType(position)
        // At position 0 this is -1 and at the last row it is size, and both return NULL.
        val previousViewType = getItemViewType(position - 1)
        val nextViewType = getItemViewType(position + 1)

        // The as? casts below skip a branch when the holder's view is not the class its type
        // expects.
        item?.let {
            if (viewType == CurriculumItemType.GROUP.type) {
                (holder.view as? CurriculumGroupTitleView)?.apply {
                    init(
                        it.groupTitle!!.title,
                        it.groupTitle.description,
                        it.groupTitle.credit,
                        it.groupTitle.totalCredit,
                        onInfoClicked
                    )
                    setPadding(edgePadding, 0, edgePadding, 0)
                }
            } else if (viewType == CurriculumItemType.SUBGROUP.type) {
                (holder.view as? CurriculumSubGroupTitleView)?.apply {
                    init(
                        it.subGroupTitle!!.title,
                        it.subGroupTitle.description,
                        it.subGroupTitle.credit,
                        it.subGroupTitle.totalCredit,
                        onInfoClicked
                    )
                    setPadding(edgePadding, 0, edgePadding, 0)

                    // The order of the checks matters. Example: GROUP, SUBGROUP, GROUP gives
                    // single. A sub-group at position 0 that comes before a GROUP gives first, not
                    // single, because the single case needs GROUP on both sides.
                    background = when {
                        nextViewType == CurriculumItemType.GROUP.type &&
                        previousViewType == CurriculumItemType.GROUP.type -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                        }
                        // A row after the list start or after a group opens a card. This runs
                        // before the last-row check, so a row with a group before it and a course
                        // after it gets first.
                        previousViewType == CurriculumItemType.NULL.type ||
                                previousViewType == CurriculumItemType.GROUP.type -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                        }
                        nextViewType == CurriculumItemType.NULL.type ||
                        nextViewType == CurriculumItemType.GROUP.type -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                        }
                        else -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                        }
                    }
                }
            } else if (viewType == CurriculumItemType.SUBGROUPGREY.type) {
                (holder.view as? CurriculumSubGroupGreyTitleView)?.apply {
                    init(
                        it.subGroupGreyTitle!!.title,
                        it.subGroupGreyTitle.description,
                        it.subGroupGreyTitle.credit,
                        it.subGroupGreyTitle.totalCredit,
                        onInfoClicked
                    )
                    setPadding(edgePadding, 0, edgePadding, 0)

                    // The same neighbour rules as the sub-group title above, so both kinds of
                    // sub-group join the same cards.
                    background = when {
                        nextViewType == CurriculumItemType.GROUP.type &&
                        previousViewType == CurriculumItemType.GROUP.type -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                        }
                        previousViewType == CurriculumItemType.NULL.type ||
                                previousViewType == CurriculumItemType.GROUP.type -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                        }
                        nextViewType == CurriculumItemType.NULL.type ||
                        nextViewType == CurriculumItemType.GROUP.type -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                        }
                        else -> {
                            ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                        }
                    }
                }
            } else {
                (holder.view as? CurriculumCourseItemView)?.apply {
                    // An item classed as a course must carry a non-null course here.
                    init(item.course!!)

                    // A course right after a group gets edgePadding on top. A course before a
                    // group or at the list end gets it at the bottom. A course between a group and
                    // a group or the end is single and has it at the top and bottom.
                    when {
                        previousViewType == CurriculumItemType.GROUP.type &&
                                (nextViewType == CurriculumItemType.GROUP.type ||
                                        nextViewType == CurriculumItemType.NULL.type) -> {
                            // Only this case pads all four sides. Example: GROUP, COURSE, GROUP
                            // gives single with edgePadding on each side.
                            setPadding(edgePadding, edgePadding, edgePadding, edgePadding)
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_single
                            )
                        }
                        // A course at position 0 lands here even when a GROUP or NULL follows, so
                        // it gets first and no bottom padding.
                        previousViewType == CurriculumItemType.NULL.type -> {
                            setPadding(edgePadding, 0, edgePadding, 0)
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_first
                            )
                        }
                        nextViewType == CurriculumItemType.NULL.type ||
                                nextViewType == CurriculumItemType.GROUP.type -> {
                            setPadding(edgePadding, 0, edgePadding, edgePadding)
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_last
                            )
                        }
                        // Reached only when the next row is not a group or the end, so the course
                        // opens a longer run below a group.
                        previousViewType == CurriculumItemType.GROUP.type -> {
                            setPadding(edgePadding, edgePadding, edgePadding, 0)
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_first
                            )
                        }
                        else -> {
                            setPadding(edgePadding, 0, edgePadding, 0)
                            background = ContextCompat.getDrawable(
                                context,
                                R.drawable.bg_list_item_middle
                            )
                        }
                    }

                    when {
                        // This second pass is separate from the first. It styles the course's
                        // inner background and its divider using only course neighbours. Example:
                        // three courses in a row get first_third with a divider, middle_third with
                        // a divider, and last_third without one. The divider shows only when
                        // another course follows.
                        previousViewType == CurriculumItemType.COURSE.type &&
                                nextViewType == CurriculumItemType.COURSE.type -> {
                            setCourseBackground(R.drawable.bg_list_item_middle_third)
                            isShowDivider(true)
                        }
                        previousViewType == CurriculumItemType.COURSE.type -> {
                            setCourseBackground(R.drawable.bg_list_item_last_third)
                            isShowDivider(false)
                        }
                        nextViewType == CurriculumItemType.COURSE.type -> {
                            setCourseBackground(R.drawable.bg_list_item_first_third)
                            isShowDivider(true)
                        }
                        else -> {
                            setCourseBackground(R.drawable.bg_list_item_single_third)
                            isShowDivider(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * NULL never comes from a real position, but it falls to the else branch and gets a course
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = if (viewType == CurriculumItemType.GROUP.type) {
            CurriculumGroupTitleView(context).apply {
                // Views made in code have no layout params until they are given some. These give
                // each row the full width of the list and a height that wraps its content.
                val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams = params
            }
        } else if (viewType == CurriculumItemType.SUBGROUP.type) {
            CurriculumSubGroupTitleView(context).apply {
                val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams = params
            }
        } else if (viewType == CurriculumItemType.SUBGROUPGREY.type) {
            CurriculumSubGroupGreyTitleView(context).apply {
                val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams = params
            }
        } else {
            CurriculumCourseItemView(context).apply {
                val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams = params
            }
        }
        return ViewHolder(itemView)
    }

    /**
     * The view is kept as a plain View. onBindViewHolder casts it to the concrete row class it
     * needs.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * Meant to have one field set per row. getItemViewType decides the row kind by the order in
     * which it checks these fields.
     */
    data class Item(
        val groupTitle: CourseGroupTitle? = null,
        val subGroupTitle: CourseSubGroupTitle? = null,
        val subGroupGreyTitle: CourseSubGroupGreyTitle? = null,
        val course: CurriculumCourse? = null,
    )

    /**
     * Only the group title has default credits of 0.0. Both sub-group kinds need their credits
     * passed in.
     */
    data class CourseGroupTitle(
        val title: String,
        val description: String,
        val credit: Double = 0.0,
        val totalCredit: Double = 0.0,
    )

    /**
     * Holds the same four fields as the group title, but is bound to a CurriculumSubGroupTitleView
     * and gets card backgrounds.
     */
    data class CourseSubGroupTitle(
        val title: String,
        val description: String,
        val credit: Double,
        val totalCredit: Double
    )

    /**
     * Has the same shape as CourseSubGroupTitle. It is a separate class so getItemViewType can
     * tell the grey kind apart and create a CurriculumSubGroupGreyTitleView.
     */
    data class CourseSubGroupGreyTitle(
        val title: String,
        val description: String,
        val credit: Double,
        val totalCredit: Double
    )
}
