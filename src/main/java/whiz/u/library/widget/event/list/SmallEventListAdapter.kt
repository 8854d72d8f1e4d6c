/*
 * Adapter for the horizontal strip inside SmallEventListView, creating one EventSmallItemView per
 * event under a single view type. Every card gets a 12dp left gap, and the last card also gets
 * 12dp on the right so the strip ends with the same margin it starts with.
 */
package whiz.u.library.widget.event.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Event
import whiz.u.library.extension.toDP
import whiz.u.library.widget.event.item.EventSmallItemView

class SmallEventListAdapter(
    val context: Context,
    val events: List<Event>,
    val onEventClicked: (Event) -> Unit
) : RecyclerView.Adapter<SmallEventListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        events.getOrNull(position)?.let {
            (holder.itemView as? EventSmallItemView)?.apply {
                // With 3 events, positions 0 and 1 get left padding only and position 2 gets both
                // sides; padding is set on every bind because a recycled view may carry the other
                // variant.
                if (position == (events.size - 1)) {
                    setPadding(12.toDP(context), 0, 12.toDP(context), 0)

                } else {
                    setPadding(12.toDP(context), 0, 0, 0)
                }

                init(it, onEventClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EventSmallItemView(context).apply {
            // Wrapping width lets cards size to their content and sit side by side.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
