/*
 * Shows a mutable list of ticket types as EventCreateTicketTypeItem rows. Each bind passes the
 * ticket type to init and wraps the row's click callback so the owner also receives the bound
 * position. Rows whose ticket type has a nonzero id get no listener from init.
 */
package whiz.u.library.widget.event.create_event

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.EventManagementTicketType

class TicketTypeAdapter(
    val context: Context,
    val ticketTypes: MutableList<EventManagementTicketType>,
    val onTicketTypeItemClicked: (EventManagementTicketType, position: Int) -> Unit
) : RecyclerView.Adapter<TicketTypeAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = EventCreateTicketTypeItem(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Out-of-range positions are ignored, and any change made to ticketTypes appears only
        // after the adapter is notified.
        ticketTypes.getOrNull(position)?.let { ticketType ->
            ((holder.itemView) as? EventCreateTicketTypeItem)?.init(ticketType, onTicketTypeItemClicked = {
                onTicketTypeItemClicked(it, position)
            })
        }
    }

    override fun getItemCount() = ticketTypes.size

}
