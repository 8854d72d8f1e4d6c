/*
 * Binds a horizontal list of events to small event cards, each styled with a dim secondary
 * background and the primary font color for its title. onCreateViewHolder always builds an
 * EventSmallItemView. onBindViewHolder casts it back, hands the event and click callback to the
 * card's init, then applies styling and position-based padding.
 */
package whiz.u.library.widget.event.today

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Event
import whiz.u.library.extension.toDP
import whiz.u.library.widget.event.item.EventSmallItemView

class TodayEventWidgetAdapter(
    private val context: Context,
    private val events: List<Event>,
    private val onEventClicked: (Event) -> Unit
) :
    RecyclerView.Adapter<TodayEventWidgetAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        events.getOrNull(position)?.let { safeEvent ->
            val smallEventItemView = holder.itemView as? EventSmallItemView
            smallEventItemView?.apply {
                init(safeEvent, onEventClicked)
                setGradientDrawable(R.drawable.bg_secondary_dim)
                setTitleColor(
                    ContextCompat.getColor(
                        smallEventItemView.context,
                        R.color.fontPrimary
                    )
                )
                // Every item gets 16dp start padding and only the last index also gets 16dp end
                // padding; a one-item list has index 0 equal to lastIndex, takes this first
                // branch, and so gets no end padding.
                if (position == 0) {
                    holder.itemView.setPadding(16.toDP(context), 0, 0, 0)
                } else if (position == events.lastIndex) {
                    holder.itemView.setPadding(16.toDP(context), 0, 16.toDP(context), 0)
                } else {
                    holder.itemView.setPadding(16.toDP(context), 0, 0, 0)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(EventSmallItemView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }
}
