/*
 * Shows advising courses as a RecyclerView list where header rows split course rows into groups.
 * getItemViewType picks a view type from whether an Item has a header, and onCreateViewHolder
 * builds the matching view. onBindViewHolder fills the view. For course rows it also checks the
 * view types of the rows before and after to pick a background, so grouped courses render as one
 * card.
 */
package whiz.u.library.widget.advising_course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingCourse
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.extension.toDP
import whiz.u.library.utility.getItemPositionType

class AdvisingCourseAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val onItemClicked: (AdvisingCourse) -> Unit
) : RecyclerView.Adapter<AdvisingCourseAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    /**
     * An item with a non-null header is a header row. Any other item is a course row, and binding
     * it reads course with !!, so every item must carry one of the two.
     */
    data class Item(val header: String? = null, val course: AdvisingCourse? = null)

    enum class AdvisingCourseViewType(val type: Int) {
        HEADER(1),
        COURSE(2)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // Positions outside the list are treated as headers, so list edges act like group boundaries
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)
        return if (item != null && item.header == null) AdvisingCourseViewType.COURSE.type else AdvisingCourseViewType.HEADER.type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // Position 0 asks about position -1, which reports HEADER, so the first course in the list
        // is treated as starting a group. The last row is handled the same way at the far end.
        val isPreviousHeaderView = getItemViewType(position - 1) == AdvisingCourseViewType.HEADER.type
        val isNextHeaderView = getItemViewType(position + 1) == AdvisingCourseViewType.HEADER.type

        item?.let {
            if (getItemViewType(position) == AdvisingCourseViewType.HEADER.type) {
                (holder.itemView as? AdvisingCourseHeaderView)?.init(item.header!!)
            } else {
                (holder.itemView as? AdvisingCourseItemView)?.let { itemView ->
                    itemView.init(item.course!!, onItemClicked)
                    // Both neighbour flags go to getItemPositionType, and the background is chosen
                    // by matching its result against the ItemPosition values. For example, a
                    // course with headers at position-1 and position+1 has both flags true. Any
                    // result that matches none of the listed values gets the middle background.
                    itemView.background = when (getItemPositionType(isNextHeaderView, isPreviousHeaderView)) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(itemView.context, R.drawable.bg_list_item_middle)
                    }

                    // Padding is set again on every bind, so a recycled view always ends with 8dp
                    // left and right padding and no vertical padding.
                    itemView.setPadding(
                        8.toDP(itemView.context),
                        0,
                        8.toDP(itemView.context),
                        0
                    )
                }
            }
        }
    }

    /**
     * Only HEADER's type value creates a header view. Every other viewType gets an
     * AdvisingCourseItemView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == AdvisingCourseViewType.HEADER.type) {
            AdvisingCourseHeaderView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let { ViewHolder(it) }
        } else {
            AdvisingCourseItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }.let { ViewHolder(it) }
        }
    }
}
