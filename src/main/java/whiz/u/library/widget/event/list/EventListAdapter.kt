/*
 * Adapter that turns one list of Item records into three kinds of rows: a text header, a
 * horizontal strip of small events, or a single large event. getItemViewType picks the kind from
 * which Item field is set, onCreateViewHolder builds the matching view for that kind, and
 * onBindViewHolder casts the holder's view and fills it. Small and large rows report clicks to the
 * same onEventClicked.
 */
package whiz.u.library.widget.event.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Event
import whiz.u.library.extension.toDP
import whiz.u.library.widget.event.item.EventLargeItemView
import whiz.u.library.widget.event.item.EventListHeaderView

class EventListAdapter(
    val context: Context,
    val items: List<Item>,
    val onEventClicked: (Event) -> Unit
) : RecyclerView.Adapter<EventListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Fields are tested in order header, smallItems, then largeItem: Item("Today", list, null) is
     * a HEADER because header wins, and an Item with neither header nor smallItems becomes
     * LARGE_ITEM, so its largeItem must be non-null for binding.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item.header != null -> EventListItemType.HEADER.value
            item.smallItems != null -> EventListItemType.SMALL_ITEM.value
            else -> EventListItemType.LARGE_ITEM.value
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position binds nothing.
        items.getOrNull(position)?.let { item ->
            when (getItemViewType(position)) {
                EventListItemType.HEADER.value -> {
                    (holder.itemView as? EventListHeaderView)?.init(
                        title = item.header!!
                    )
                }
                EventListItemType.SMALL_ITEM.value -> {
                    (holder.itemView as? SmallEventListView)?.init(
                        events = item.smallItems!!,
                        onEventClicked = onEventClicked
                    )
                }
                EventListItemType.LARGE_ITEM.value -> {
                    (holder.itemView as? EventLargeItemView)?.apply {
                        init(
                            event = item.largeItem!!,
                            onEventClicked = onEventClicked
                        )

                        // Only large rows get this 16dp horizontal inset; headers and strips are
                        // bound without extra padding here.
                        setPadding(16.toDP(context), 0, 16.toDP(context), 0)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * viewType is the value from getItemViewType; any value other than header or small falls
     * through to a large row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            EventListItemType.HEADER.value -> {
                ViewHolder(EventListHeaderView(context).apply {
                    // Every row kind fills the list's width and sizes its own height.
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            }
            EventListItemType.SMALL_ITEM.value -> {
                ViewHolder(SmallEventListView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            }
            else -> {
                ViewHolder(EventLargeItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                })
            }
        }
    }

    /**
     * The row kind is decided by the first non-null field in the order header, smallItems,
     * largeItem.
     */
    data class Item(
        val header: String?,
        val smallItems: List<Event>?,
        val largeItem: Event?
    )

    /**
     * value is the integer RecyclerView receives as the view type.
     */
    enum class EventListItemType(val value: Int) {
        HEADER(0),
        SMALL_ITEM(1),
        LARGE_ITEM(2)
    }

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

}
