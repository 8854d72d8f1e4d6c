/*
 * Shows a flat list in which header rows group course rows into sections, and builds a header view
 * or a course view for each row type. When a course row is bound, the view types of its two
 * neighbours decide which rounded background drawable it gets, so its look depends on where
 * headers fall around it. The keyword given to setSearchKeyword is passed to every course row when
 * it is bound. Course clicks go straight to the callback given to the constructor.
 */
package whiz.u.library.widget.course_search.course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.extension.toDP
import whiz.u.library.utility.getItemPositionType

class CourseSearchCourseAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val isCourseSelection: Boolean,
    private val onCourseClicked: (Course) -> Unit,
) : RecyclerView.Adapter<CourseSearchCourseAdapter.ViewHolder>() {

    enum class ClassSearchCourseViewType(val type: Int) {
        HEADER(1),
        COURSE(2),
    }

    /**
     * A row counts as a header whenever header is non-null, even if course is also set; such a row
     * binds only as a header, because the cast to the course view fails.
     */
    data class Item(
        val header: String? = null,
        val course: Course? = null,
    )

    private var searchKeyword = ""

    /**
     * Does not notify the adapter, so rows already on screen keep their old highlight until they
     * are bound again.
     */
    fun setSearchKeyword(keyword: String) {
        searchKeyword = keyword
    }

    override fun getItemCount() = items.size

    // Positions outside the list count as headers, so edge items get rounded backgrounds
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return if (item != null && item.header == null) {
            ClassSearchCourseViewType.COURSE.type
        } else {
            ClassSearchCourseViewType.HEADER.type
        }
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == ClassSearchCourseViewType.HEADER.type) {
            val layout = CourseSearchCourseHeaderView(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            ViewHolder(layout)
        } else {
            val layout = CourseSearchCourseItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            ViewHolder(layout)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // These neighbour checks rely on getItemViewType treating -1 and items.size as headers, so
        // the first and last course rows always see a header beside them.
        val isNextMajorHeader = getItemViewType(position + 1) == ClassSearchCourseViewType.HEADER.type
        val isPreviousMajorHeader = getItemViewType(position - 1) == ClassSearchCourseViewType.HEADER.type

        item?.header?.let {
            (holder.itemView as? CourseSearchCourseHeaderView)?.apply {
                init(it)
                // The first header gets no top padding, while later headers get 16dp above them to
                // separate sections.
                if (position == 0) setPadding(0, 0, 0, 8.toDP(context))
                else setPadding(0, 16.toDP(context), 0, 8.toDP(context))
            }
        }

        item?.course?.let { course ->
            (holder.itemView as? CourseSearchCourseItemView)?.apply {
                init(course, searchKeyword, onCourseClicked)

                if (!isCourseSelection) showRightArrow()

                // The last-index check runs first, so a course that is both first and last (a
                // one-item list) gets only the 16dp bottom padding.
                if (position == items.lastIndex) setPadding(0, 0, 0, 16.toDP(context))
                else if (position == 0) setPadding(0, 16.toDP(context), 0, 0)
                else setPadding(0, 0, 0, 0)

                when (getItemPositionType(isNextMajorHeader, isPreviousMajorHeader)) {
                    ItemPosition.SINGLE.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_single)
                    ItemPosition.FIRST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_first)
                    ItemPosition.LAST.position -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_last)
                    else -> ContextCompat.getDrawable(context, R.drawable.bg_list_item_middle)
                }?.let { setDarkModeBackground(it) }
            }
        }
    }
}
