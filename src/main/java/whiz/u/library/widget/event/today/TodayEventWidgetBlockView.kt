/*
 * Shows today's events as a tappable header over a horizontal list. init wires the header tap to
 * onTabClicked and copies the events into a new list. It hands that copy, with the click callback,
 * to a TodayEventWidgetAdapter on a horizontal LinearLayoutManager, and tints the icon with the
 * primary color.
 */
package whiz.u.library.widget.event.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewTodayEventWidgetBlockBinding

class TodayEventWidgetBlockView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The layout is inflated and attached to this view on first access, so the child views exist
     * once init first touches the binding.
     */
    private val lazyBinding by lazy {
        ViewTodayEventWidgetBlockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun init(
        events: List<Event>,
        currentTime: Date,
        onEventClicked: (Event) -> Unit,
        onTabClicked: () -> Unit,
    ) {
        lazyBinding.rlEventHeader.setOnClickListener {
            onTabClicked.invoke()
        }
        // Copying into a new list means later changes to the caller's list object do not alter
        // what the adapter holds.
        val shallowEvent = mutableListOf<Event>()
        shallowEvent.addAll(events)
        lazyBinding.rvEvent.apply {
            visibility = View.VISIBLE
            // Each init call sets a new layout manager and adapter, replacing earlier ones, so
            // calling init again rebuilds the list from scratch.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TodayEventWidgetAdapter(context, shallowEvent, onEventClicked)
        }
        lazyBinding.ivIcon.setColorFilter(AppColor.Primary(context).v500)
    }
}
