/*
 * Rebuilds a vertical list of today's events by creating one TodayEventWidgetItemView per event,
 * filling each with the event's title and color code in list order.
 */
package whiz.u.library.widget.today_event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.AcademicCalendarEvent
import whiz.u.library.databinding.ViewWidgetCurrentEventBinding

class TodayEventWidgetView : LinearLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)

    private val binding: ViewWidgetCurrentEventBinding by lazy {
        val view = ViewWidgetCurrentEventBinding.inflate(LayoutInflater.from(context), this, true)
        return@lazy view
    }

    fun init(
        todayEvent: List<AcademicCalendarEvent>,
    ) {
        // Clearing first keeps repeated init calls from stacking rows; an empty list leaves the
        // container empty.
        binding.llTodayEvent.removeAllViews()
        todayEvent.forEachIndexed { index, event ->
            binding.llTodayEvent.addView(
                TodayEventWidgetItemView(context).apply {
                    init(event.title, event.colorCode)
                    // A divider goes under every row but the last: with three events, indices 0
                    // and 1 get one and index 2 does not.
                    if(index < todayEvent.size - 1) {
                        showDivider()
                    }
                }
            )
        }
    }
}
