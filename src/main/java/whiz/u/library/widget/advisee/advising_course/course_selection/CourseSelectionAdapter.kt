/*
 * Adapts a flat list of Items into a course list where rows with a title become section headers
 * and the rest become course rows. getItemViewType decides the kind, onCreateViewHolder builds the
 * matching view, and onBindViewHolder fills it. When binding a course row, it looks at the kinds
 * of the neighbouring positions to pick a rounded background. Course clicks go straight to the
 * onCourseAdded callback given at construction.
 */
package whiz.u.library.widget.advisee.advising_course.course_selection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.extension.toDP
import whiz.u.library.utility.getItemPositionType

class CourseSelectionAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onCourseAdded: (Course) -> Unit
) :
    RecyclerView.Adapter<CourseSelectionAdapter.ViewHolder>() {

    enum class CourseSelectionViewType(val type: Int) {
        HEADER(1), COURSE(2);
    }

    /**
     * A non-null title marks a header. Otherwise the row is a course, and course must be non-null
     * or binding it throws.
     */
    data class Item(val title: String? = null, val course: Course? = null)

    override fun getItemCount() = items.size

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    // Positions outside the list count as headers
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return when {
            item != null && item.title == null -> CourseSelectionViewType.COURSE.type
            else -> CourseSelectionViewType.HEADER.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // For items [header, A, B], row A gets isPreviousItemTitle true and isNextItemTitle false.
        // B gets the reverse, because position 3 lies past the end and so counts as a header.
        val isNextItemTitle: Boolean =
            getItemViewType(position + 1) == CourseSelectionViewType.HEADER.type
        val isPreviousItemTitle: Boolean =
            getItemViewType(position - 1) == CourseSelectionViewType.HEADER.type

        when {
            item != null -> {
                val itemViewType = getItemViewType(position)
                when {
                    itemViewType == CourseSelectionViewType.HEADER.type -> {
                        // Header rows must carry a title; the safe casts skip binding if the
                        // holder's view is of another type.
                        val title = item.title!!
                        (holder.itemView as? AdvisingCourseSelectionHeaderView)
                            ?.init(title)
                    }
                    else -> {
                        val course: Course = item.course!!
                        (holder.itemView as? AdvisingCourseSelectionItemView)
                            ?.let {
                                it.init(course, onCourseAdded)
                                // The last index is tested first, so in a one-row list that row
                                // gets only the 16 dp bottom padding. The else branch clears
                                // padding left over from a reused view.
                                when (position) {
                                    items.lastIndex -> it.setPadding(0, 0, 0, 16.toDP(it.context))
                                    0 -> it.setPadding(0, 16.toDP(it.context), 0, 0)
                                    else -> it.setPadding(0, 0, 0, 0)
                                }

                                // The two flags map to a position type through
                                // getItemPositionType, and each known type picks its own
                                // background; any other result gets the middle one.
                                when (getItemPositionType(isNextItemTitle, isPreviousItemTitle)) {
                                    ItemPosition.SINGLE.position -> it.background =
                                        ContextCompat.getDrawable(
                                            it.context,
                                            R.drawable.bg_list_item_single
                                        )
                                    ItemPosition.FIRST.position -> it.background =
                                        ContextCompat.getDrawable(
                                            it.context,
                                            R.drawable.bg_list_item_first
                                        )
                                    ItemPosition.LAST.position -> it.background =
                                        ContextCompat.getDrawable(
                                            it.context,
                                            R.drawable.bg_list_item_last
                                        )
                                    else -> it.background =
                                        ContextCompat.getDrawable(
                                            it.context,
                                            R.drawable.bg_list_item_middle
                                        )
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Any view type other than HEADER produces a course row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            CourseSelectionViewType.HEADER.type -> ViewHolder(
                AdvisingCourseSelectionHeaderView(
                    context
                ).apply {
                    // Views are built in code with no parent, so full-width, wrap-height layout
                    // params are set here for the RecyclerView.
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            else -> ViewHolder(AdvisingCourseSelectionItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }
}
