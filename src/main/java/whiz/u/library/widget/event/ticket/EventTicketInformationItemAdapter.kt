/*
 * Lists information items, showing each one as an EventTicketInformationItemView with an icon and
 * a title. Views are created in code at wrap-content size and wrapped in
 * EventTicketTypeAdapter.ViewHolder, which is also the holder type this adapter is declared with.
 * Binding passes each item's iconUrl and title to the view's init.
 */
package whiz.u.library.widget.event.ticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.EventTicketInformationItem

class EventTicketInformationItemAdapter(
    val context: Context,
    val eventTicketInformationItems: List<EventTicketInformationItem>
): RecyclerView.Adapter<EventTicketTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View ) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = eventTicketInformationItems.size


    override fun onBindViewHolder(holder: EventTicketTypeAdapter.ViewHolder, position: Int) {
        // An out-of-range position, or a holder whose view is not an
        // EventTicketInformationItemView, leaves the row unbound.
        eventTicketInformationItems.getOrNull(position)?.let { item ->
            (holder.itemView as? EventTicketInformationItemView)?.let { view ->
                view.init(item.iconUrl, item.title)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventTicketTypeAdapter.ViewHolder {
        val itemView = EventTicketInformationItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        return EventTicketTypeAdapter.ViewHolder(itemView)
    }
}
