/*
 * Lists ticket types as full-width EventTicketTypeItemView rows. The same today date and click
 * callback go to every row at bind time. Each row then decides for itself whether its type can
 * still be taken, and it hands its own EventTicketType to the callback when clicked.
 */
package whiz.u.library.widget.event.ticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import whiz.u.library.data.entity.EventTicketType

class EventTicketTypeAdapter(
    private val context: Context,
    private val eventTicketTypes: List<EventTicketType>,
    private val today: Date,
    private val onGetTicketClicked: (EventTicketType) -> Unit
): RecyclerView.Adapter<EventTicketTypeAdapter.ViewHolder>() {

    class ViewHolder(view: View ) : RecyclerView.ViewHolder(view)


    override fun getItemCount(): Int = eventTicketTypes.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Nothing is bound for a position past the end of the list or for a view of another type,
        // so such a row keeps whatever it last showed.
        eventTicketTypes.getOrNull(position)?.let { type ->
            (holder.itemView as? EventTicketTypeItemView)?.let { view ->
                view.init(type, today, onGetTicketClicked)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = EventTicketTypeItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        return ViewHolder(itemView)
    }
}
