/*
 * Adapts a list of events into full-width EventLargeItemView rows. It passes each bound event,
 * together with the single shared click callback, to that row's init.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Event
import whiz.u.library.widget.event.item.EventLargeItemView

class EventOrganizationActivityAdapter constructor(
    private val context: Context,
    private val events: List<Event>,
    private val onEventClicked: (Event) -> Unit
) : RecyclerView.Adapter<EventOrganizationActivityAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = events.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The width matches the RecyclerView, and the height wraps the row's content.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(
            EventLargeItemView(context).apply {
                setLayoutParams(layoutParams)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position outside the list, or a holder whose view is not an EventLargeItemView, is
        // skipped without error.
        events.getOrNull(position)?.let { event ->
            (holder.itemView as? EventLargeItemView)?.init(event, onEventClicked)
        }
    }

}
