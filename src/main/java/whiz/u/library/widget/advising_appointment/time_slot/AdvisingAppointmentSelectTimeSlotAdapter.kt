/*
 * An adapter for a sectioned list in which each Item is either a date header or a slot row, told
 * apart by whether date is set. getItemViewType reports HEADER for any item with a date.
 * onCreateViewHolder builds a full-width HeaderView or slot view for that type, and
 * onBindViewHolder casts the item view back to fill it. The items list is read by reference, so
 * changes made by its owner appear after a notify.
 */
package whiz.u.library.widget.advising_appointment.time_slot

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import whiz.u.library.data.entity.AdvisingSession
import whiz.u.library.data.entity.AdvisingSlot
import whiz.u.library.widget.utility.HeaderView

class AdvisingAppointmentSelectTimeSlotAdapter(
    val context: Context,
    private val items: List<Item>,
    private val onSlotClicked: (AdvisingSlot, AdvisingSession?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == AppointmentTimeSlotViewType.HEADER.type) {
            AppointmentTimeSlotViewHolder(
                HeaderView(context)
                    .apply {
                        layoutParams = RecyclerView.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    }
            )
        } else {
            AppointmentTimeSlotViewHolder(
                AdvisingAppointmentSlotItemView(context)
                    .apply {
                        layoutParams = RecyclerView.LayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        )
                    }
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An out-of-range position falls back to an empty Item, whose date is null, so it is
        // reported as SLOT.
        return if (items.getOrElse(position) { Item() }.date != null) AppointmentTimeSlotViewType.HEADER.type
        else AppointmentTimeSlotViewType.SLOT.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both lets can run, but the safe casts mean only the one matching the holder's view takes
        // effect. For example, Item(date = d, advisingSlot = s) gets a HeaderView, so the slot
        // cast yields null and s is not shown.
        items.getOrNull(position)?.also { item ->
            item.date?.let {
                (holder.itemView as? HeaderView)?.init(it)
            }

            item.advisingSlot?.let { s ->

                (holder.itemView as? AdvisingAppointmentSlotItemView)?.init(
                    s,
                    item.advisingSession,
                    onSlotClicked,
                )
            }
        }
    }

    class AppointmentTimeSlotViewHolder(headerView: View) : RecyclerView.ViewHolder(headerView)

    /**
     * These numbers are also compared in the span lookup of the activity view, where HEADER makes
     * an item take both grid columns.
     */
    enum class AppointmentTimeSlotViewType(val type: Int) {
        HEADER(1),
        SLOT(2),
    }

    /**
     * advisingSession defaults to a new AdvisingSession rather than null, so a non-null session is
     * always passed to the slot view.
     */
    data class Item(
        val date: Date? = null,
        val advisingSlot: AdvisingSlot? = null,
        val advisingSession: AdvisingSession = AdvisingSession(),
    )

}
