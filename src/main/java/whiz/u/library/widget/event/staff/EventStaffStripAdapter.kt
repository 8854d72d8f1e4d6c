/*
 * A RecyclerView adapter that shows each Staff as an EventStaffItemView. The item count is the
 * list size. Each new holder wraps a fresh row at full width and content height, and binding hands
 * the staff at that position and the shared click callback to the row.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import whiz.u.library.data.entity.Staff

class EventStaffStripAdapter(
    val context: Context,
    val eventStaffs: List<Staff>,
    val onStaffHoldClicked: (Staff) -> Unit
) : RecyclerView.Adapter<EventStaffStripAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return eventStaffs.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because of getOrNull and the safe cast, an out-of-range position or a holder whose view
        // is not an EventStaffItemView leaves the row unbound instead of throwing.
        eventStaffs.getOrNull(position)?.let {
            (holder.itemView as? EventStaffItemView)?.init(it, onStaffHoldClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EventStaffItemView(context).apply {
            // The row is created without a parent, so it gets explicit params: MATCH_PARENT makes
            // it span the list's width.
            layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
