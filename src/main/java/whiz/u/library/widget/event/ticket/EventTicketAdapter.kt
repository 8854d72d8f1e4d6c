/*
 * Feeds a RecyclerView with one full-width EventTicketView per EventTicket. Every row gets the
 * same cover image, attendee details and ticket type passed to the constructor, and only the
 * ticket itself changes by position. Rows are built in code in onCreateViewHolder rather than
 * inflated from XML, then filled in onBindViewHolder through EventTicketView.init.
 */
package whiz.u.library.widget.event.ticket

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.EventTicket

class EventTicketAdapter(
    private val context: Context,
    private val eventTickets: List<EventTicket>,
    private val coverImageUrl: String,
    private val attendeeCode: String,
    private val attendeeName: String,
    private val attendeeGender: String,
    private val attendeeProfileImageUrl: String,
    private val ticketType: String?
): RecyclerView.Adapter<EventTicketAdapter.ViewHolder>() {

    class ViewHolder(view: View ) : RecyclerView.ViewHolder(view)



    override fun getItemCount(): Int = eventTickets.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the position is out of range or the item view is not an EventTicketView, getOrNull
        // and the safe cast skip binding instead of throwing.
        eventTickets.getOrNull(position)?.let { eventTicket ->
            (holder.itemView as? EventTicketView)?.let { view ->
                view.init(eventTicket,
                    coverImageUrl,
                    attendeeCode,
                    attendeeName,
                    attendeeGender,
                    attendeeProfileImageUrl,
                    ticketType
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = EventTicketView(context).apply {
            // Layout params are set by hand because the view is built in code, giving full width
            // and a height that wraps the ticket's content.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        return ViewHolder(itemView)
    }
}
