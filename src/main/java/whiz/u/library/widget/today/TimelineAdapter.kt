/*
 * Shows timeline entries in a RecyclerView with two row views: entries whose background color
 * string contains the primary style get TimelinePresentItemView, and all others get
 * TimelineItemView. getItemViewType picks the kind, and onCreateViewHolder builds the matching
 * full-width view. onBindViewHolder then casts to that view and passes it the entry, the click
 * callback and a flag on the last row.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.TimelineItem
import whiz.u.library.data.enumeration.TimelineColorStyle

class TimelineAdapter(
    val context: Context,
    private val items: List<TimelineItem>,
    private val onItemClicked: (String) -> Unit
) : RecyclerView.Adapter<TimelineAdapter.ViewHolder>() {

    /**
     * These int codes are the view types passed from getItemViewType to onCreateViewHolder.
     */
    enum class DateType(val type: Int) {
        PRESENT(0),
        OTHER(1)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        val type = items.getOrNull(position)?.backgroundColor ?: ""
        return if (type.contains(TimelineColorStyle.PRIMARY.style)) DateType.PRESENT.type
        else DateType.OTHER.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == DateType.PRESENT.type) {
            ViewHolder(TimelinePresentItemView(context).apply {
                // The row fills the list's width, and its height wraps the row's content.
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        } else {
            ViewHolder(TimelineItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            })
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the item at the position of the RecyclerView
        val item = items.getOrNull(position) ?: return

        // Bind data to the item
        if (item.backgroundColor.contains(TimelineColorStyle.PRIMARY.style)) {
            // The extra true argument is passed only for the final row, at position size minus
            // one.
            if (position == getItemCount() - 1) {
                (holder.itemView as TimelinePresentItemView).init(item, onItemClicked, true)
            } else {
                (holder.itemView as TimelinePresentItemView).init(item, onItemClicked)
            }
        } else {
            if (position == getItemCount() - 1) {
                (holder.itemView as TimelineItemView).init(item, onItemClicked, true)
            } else {
                (holder.itemView as TimelineItemView).init(item, onItemClicked)
            }
        }
    }

    override fun getItemCount() = items.size
}
