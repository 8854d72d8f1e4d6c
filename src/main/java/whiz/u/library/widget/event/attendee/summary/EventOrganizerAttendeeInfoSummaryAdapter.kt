/*
 * Shows a fixed list of Item rows as four kinds of row: a seat chart, a section title, a per-menu
 * detail line and a menu row. Each Item's kind is picked by which of its fields is non-null,
 * checked in a fixed order. onCreateViewHolder builds a bare view for that kind. onBindViewHolder
 * works the kind out again, casts itemView back to the matching view class and fills it. MENU rows
 * get an empty TextView that binding never touches.
 */
package whiz.u.library.widget.event.attendee.summary

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Menu
import whiz.u.library.extension.toDP
import whiz.u.library.widget.event.menu.EventMenuHeaderView

class EventOrganizerAttendeeInfoSummaryAdapter(
    private val context: Context,
    private val items: List<Item>
): RecyclerView.Adapter<EventOrganizerAttendeeInfoSummaryAdapter.ViewHolder>() {

    /**
     * Holds no fields; binding reaches the row view only through itemView.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * value is the Int view type that getItemViewType hands to onCreateViewHolder, so the four
     * values must stay distinct.
     */
    enum class ItemType(val value: Int) {

        SUMMARY_CHART(1),

        TITLE(2),

        SUMMARY_ITEM(3),

        MENU(4),

        ;

    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The order decides the kind: an Item with both a chart and a title gives SUMMARY_CHART (1).
     * An Item with only menu set, or nothing set, gives MENU (4). So does a position outside the
     * list, because getOrNull returns null and every check fails.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(position)

        return when {

            item?.eventOrganizerAttendeeInfoSummaryChart != null -> ItemType.SUMMARY_CHART.value

            item?.title != null -> ItemType.TITLE.value

            item?.eventOrganizerAttendeeInfoSummaryMenuDetail != null -> ItemType.SUMMARY_ITEM.value

            else -> ItemType.MENU.value

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position with no item leaves the holder as it is.
        val item = items.getOrNull(position) ?: return
        // Working the type out again keeps the cast below matched to the view that
        // onCreateViewHolder built for this position.
        val itemType = getItemViewType(position)

        if (itemType == ItemType.SUMMARY_CHART.value) {
            // If itemView is not this class, as? gives null and init is skipped.
            val view = holder.itemView as? EventAttendeeInfoSummaryChartView

            view?.init(
                participantAmount = item.eventOrganizerAttendeeInfoSummaryChart?.participantAmount ?: 0,
                enrollmentAmount = item.eventOrganizerAttendeeInfoSummaryChart?.enrollmentAmount ?: 0,
                totalSeatAmount = item.eventOrganizerAttendeeInfoSummaryChart?.totalSeatAmount ?: 0,
            )
        }
        else if (itemType == ItemType.TITLE.value) {
            val view = holder.itemView as? EventMenuHeaderView

            // The TITLE branch is reached only when title is non-null, so toString never turns a
            // null into text here.
            view?.init(title = item.title.toString())
        }
        else if (itemType == ItemType.SUMMARY_ITEM.value) {
            val view = holder.itemView as? EventAttendeeInfoSummaryMenuDetailItemView

            view?.init(
                title = item.eventOrganizerAttendeeInfoSummaryMenuDetail?.title ?: "",
                participantAmount = item.eventOrganizerAttendeeInfoSummaryMenuDetail?.participantAmount ?: 0,
                enrollmentAmount = item.eventOrganizerAttendeeInfoSummaryMenuDetail?.enrollmentAmount ?: 0,
            )
        }
    }

    /**
     * Any viewType other than 1, 2 or 3, including MENU's 4, falls through to the plain TextView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            if (viewType == ItemType.SUMMARY_CHART.value) {
                EventAttendeeInfoSummaryChartView(
                    context = context
                ).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            else if (viewType == ItemType.TITLE.value) {
                EventMenuHeaderView(
                    context = context
                ).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Top margin converted with the header view's own context
                        setMargins(0, 16.0f.toDP(context).toInt(), 0, 0)
                    }
                }
            }

            else if (viewType == ItemType.SUMMARY_ITEM.value) {
                EventAttendeeInfoSummaryMenuDetailItemView(
                    context = context
                ).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }

            else {
                // Unlike the other kinds, this view gets no layoutParams here and no text in
                // onBindViewHolder.
                TextView(
                    context
                )
            }

        return ViewHolder(view)
    }

    /**
     * Set one field per row. If several are set, the first one getItemViewType checks wins. menu
     * is never read in this adapter.
     */
    data class Item(
        val eventOrganizerAttendeeInfoSummaryChart: EventOrganizerAttendeeInfoSummaryChart? = null,
        val title: String? = null,
        val eventOrganizerAttendeeInfoSummaryMenuDetail: EventOrganizerAttendeeInfoSummaryMenuDetail? = null,
        val menu: Menu? = null,
    )

    /**
     * The zero defaults match the fallbacks used in onBindViewHolder.
     */
    data class EventOrganizerAttendeeInfoSummaryChart(
        val participantAmount: Int = 0,
        val enrollmentAmount: Int = 0,
        val totalSeatAmount: Int = 0,
    )

    data class EventOrganizerAttendeeInfoSummaryMenuDetail(
        val title: String = "",
        val participantAmount: Int = 0,
        val enrollmentAmount: Int = 0,
    )

}
