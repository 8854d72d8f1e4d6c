/*
 * Builds a highlight section: a header title with an arrow icon, a click on the whole view that
 * reports the header, and a horizontal RecyclerView of events. The caller passes in the last known
 * horizontal scroll offset and receives new offsets through onScrolled. It can store each offset
 * and hand it back on the next init to restore where the user had scrolled.
 */
package whiz.u.library.widget.today_event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.HighlightHeader
import whiz.u.library.databinding.ViewWidgetEventBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.event.today.TodayEventWidgetAdapter

class WidgetEventView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private val binding: ViewWidgetEventBinding by lazy {
        val view = ViewWidgetEventBinding.inflate(LayoutInflater.from(context), this, true)
        return@lazy view
    }

    fun init(
        header: HighlightHeader,
        events: List<Event>,
        latestPosition: Int,
        onEventClicked: (Event) -> Unit,
        onSeeMoreClicked: (HighlightHeader) -> Unit,
        onScrolled: (Int) -> Unit,
    ) {
        binding.tvTitle.text = header.title

        with(binding.ivMore) {
            show(R.drawable.ic_arrow_right)
        }

        // The listener sits on this view itself, so taps that the list's items do not consume
        // report the header.
        this.setOnClickListener {
            onSeeMoreClicked(header)
        }

        with(binding.rvEvent) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TodayEventWidgetAdapter(
                context = context,
                events = events,
                onEventClicked = onEventClicked,
            )

            // Reports the total horizontal offset in pixels rather than the per-event delta dX, so
            // the value can be fed straight back in as latestPosition.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dX: Int,
                    dY: Int,
                ) {
                    onScrolled(recyclerView.computeHorizontalScrollOffset())
                }
            })

            // Scrolling waits until just before the first draw, when the list has laid out its
            // items and has something to scroll. For example, latestPosition 240 moves the list
            // 240 pixels toward the end and 0 pixels vertically.
            doOnPreDraw {
                this.scrollBy(latestPosition, DEFAULT_VALUE)
            }
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0
    }
}
