/*
 * init stores the click callback, sets the list's layout manager, gives the pager its page
 * transformer and hooks pull-to-refresh to onRefresh. setTimeline then puts in a new
 * TimelineAdapter on each call and chooses between the list and the empty view. Call init before
 * setTimeline, or the adapter receives the no-op click default.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.data.entity.TimelineItem
import whiz.u.library.databinding.ViewTodayTimelineBinding

/**
 * The day's timeline in a pull-to-refresh list; with no items the nothing-to-do view shows
 * instead.
 */
class TodayTimelineView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy {
        ViewTodayTimelineBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A no-op until init runs. setTimeline passes whatever value is stored when it is called.
     */
    private var onItemClicked: (String) -> Unit = {}

    fun init(onRefresh: () -> Unit, onItemClicked: (String) -> Unit) {
        this.onItemClicked = onItemClicked
        binding.rvSchedule.layoutManager = LinearLayoutManager(context)
        // Set once here; nothing else in this view touches vpEvent.
        binding.vpEvent.setPageTransformer(FadePageTransformer())
        binding.srlContainer.setOnRefreshListener { onRefresh() }
    }

    fun setTimeline(items: List<TimelineItem>) {
        // A new adapter on every call, capturing the items and the current onItemClicked.
        binding.rvSchedule.adapter = TimelineAdapter(context, items, onItemClicked)
        // The two views always have opposite visibility: an empty list shows only vNothing.
        binding.rvSchedule.isVisible = items.isNotEmpty()
        binding.vNothing.isVisible = items.isEmpty()
    }

    /**
     * Only sets the spinner; the refresh hook never turns it off by itself.
     */
    fun setRefreshing(isRefreshing: Boolean) {
        binding.srlContainer.isRefreshing = isRefreshing
    }
}
