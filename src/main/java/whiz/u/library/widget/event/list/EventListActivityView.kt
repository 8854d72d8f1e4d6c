/*
 * A ConstraintLayout body that shows a titled, segmented, pull-to-refresh vertical list of events.
 * init wires the segment control, the refresh gesture and a RecyclerView whose EventListAdapter
 * keeps a reference to the list passed in, so item changes must already be in that list when
 * notifyEventsInserted or notifyEventsRemoved reports them. selectedSegment outlives repeated init
 * calls, so a re-init reopens the last chosen segment. Loading and last-updated state are pushed
 * in separately through their setters.
 */
package whiz.u.library.widget.event.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewEventListActivityBinding
import whiz.u.library.extension.showViewStateX

class EventListActivityView : ConstraintLayout {

    /**
     * Inflated and attached to this view on first access, which happens in init or in any setter
     * called before it.
     */
    private val binding by lazy {
        ViewEventListActivityBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Passed as the starting index on every init and updated before the segment callback runs, so
     * a re-init started from that callback keeps the clicked segment.
     */
    var selectedSegment: Int = DEFAULT_SEGMENT_INDEX

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        title: String,
        segmentTitles: List<String>,
        events: List<EventListAdapter.Item>,
        onRefresh: () -> Unit,
        onEventClicked: (Event) -> Unit,
        onEventSegmentClicked: (Int) -> Unit
    ) {
        // A blank title leaves whatever text the layout already shows.
        if (title.isNotBlank()) {
            binding.tvTitle.text = title
        }
        binding.vSegment.init(
            titles = segmentTitles,
            index = selectedSegment
        ) {
            selectedSegment = it
            onEventSegmentClicked(it)
        }
        binding.srlContainer.setOnRefreshListener {
            onRefresh()
        }
        // A new manager on every init replaces the previous one.
        val linearLayoutManager = LinearLayoutManager(context)
        binding.rvEvent.apply {
            layoutManager = linearLayoutManager

            // Guards against stacking one more divider on each repeated init; the divider's
            // orientation follows the manager's default vertical orientation, and the !! throws if
            // the drawable cannot be resolved.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    DividerItemDecoration(context, linearLayoutManager.orientation).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                context ,whiz.u.library.R.drawable.divider_large_item_vertical
                            )!!
                        )
                    }
                )
            }

            // Each init builds a fresh adapter, so later notify calls refer to the list given
            // here.
            adapter = EventListAdapter(
                context = context,
                items = events,
                onEventClicked = onEventClicked
            )
        }
    }

    /**
     * Reports the range from position 0, so new items are expected at the top; the empty-state
     * text shows only for a count of zero, e.g. after notifyEventsRemoved(5) a call with 0 reveals
     * it.
     */
    fun notifyEventsInserted(itemCount: Int) {
        binding.rvEvent.adapter?.notifyItemRangeInserted(0, itemCount)
        binding.tvNoEvents.isVisible = itemCount == 0
    }

    /**
     * Leaves the empty-state text as it is.
     */
    fun notifyEventsRemoved(itemCount: Int) {
        binding.rvEvent.adapter?.notifyItemRangeRemoved(0, itemCount)
    }

    fun setLatestTextUpdated(wrapper: DataWrapperX<*>?) {
        binding.tvLatestUpdated.showViewStateX(wrapper)
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        // A null value counts as not loading.
        binding.srlContainer.isRefreshing = (isLoading == true)
    }

    companion object {
        const val DEFAULT_SEGMENT_INDEX = 0
    }

}
