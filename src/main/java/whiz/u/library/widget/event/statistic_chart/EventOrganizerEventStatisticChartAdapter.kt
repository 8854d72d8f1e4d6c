/*
 * Builds one list row per attendee info item so that each row's swatch uses the same colour as its
 * bar in the chart. Rows are created in code as EventOrganizerEventStatisticChartItemView and
 * stretched to the list width. Binding pairs the item and the colour at the same position, so
 * colorTemplate must hold at least as many entries as items.
 */
package whiz.u.library.widget.event.statistic_chart

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem

class EventOrganizerEventStatisticChartAdapter(
    private val context: Context,
    private val items: List<EventOrganizerAttendeeInfoItem>,
    private val colorTemplate: List<Int>
) : RecyclerView.Adapter<EventOrganizerEventStatisticChartAdapter.ViewHolder>() {
    override fun getItemCount(): Int = this.items.size

    /**
     * Indexes colorTemplate directly while the item is read with getOrNull, so the colour list
     * must be at least as long as items or this throws; a row whose view is not the chart item
     * view is left unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val nationalityQuantity = this.items.getOrNull(position)
        val color = this.colorTemplate[position]
        if (nationalityQuantity !== null) {
            (holder.itemView as? EventOrganizerEventStatisticChartItemView)?.init(nationalityQuantity, color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            EventOrganizerEventStatisticChartItemView(this.context)
        )
        // The item view is built without a parent, so it has no layout params until these are set:
        // full list width, height from its content.
        viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return viewHolder
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
