/*
 * A ConstraintLayout that inflates its own layout and shows a staff-facing attendee summary for an
 * event. It holds an event header, one check-in item built from the summary counts, a subtitle
 * driven by a data wrapper, and a pull-to-refresh container. Callers fill each part separately:
 * init for the event, initTotalMenu whenever a new summary arrives, and setLastUpdatedText for the
 * subtitle. setOnSwipeRefresh wires the refresh gesture, and setSwipeRefreshLayoutLoading stops or
 * shows the spinner.
 */
package whiz.u.library.widget.event.staff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.EventStaffAttendeeInfoSummary
import whiz.u.library.databinding.ViewEventStaffAttendeeInfoSummaryBinding
import whiz.u.library.extension.showViewStateX
import whiz.u.library.widget.event.item.CheckInInfoItem

class EventStaffAttendeeInfoSummaryView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Lazy inflation attaches the layout to this view the first time any method reads binding. All
     * three constructors share it, and nothing is inflated before a caller uses the view.
     */
    private val binding by lazy {
        ViewEventStaffAttendeeInfoSummaryBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun init(event: Event) {
        binding.run {
            // No action when the event itself is selected
            vEvent.init(event) {}
        }
    }

    fun initTotalMenu(eventStaffAttendeeInfoSummary: EventStaffAttendeeInfoSummary) {
        binding.run {
            // Clearing first keeps exactly one item, so calling initTotalMenu again with a new
            // summary replaces the old item instead of appending a second one.
            llTotalList.removeAllViews()

            llTotalList.context.let {
                val widget = CheckInInfoItem(it).apply {
                    // The description format takes participantCount then enrollmentCount as
                    // strings, so 12 and 40 fill its two placeholders in that order. checkInCount
                    // becomes the staff check-in count.
                    init(
                        title = resources.getString(R.string.event_staff_paticipant_and_enrollment),
                        description = resources.getString(
                            R.string.event_staff_paticipant_and_enrollment_count,
                            eventStaffAttendeeInfoSummary.participantCount.toString(),
                            eventStaffAttendeeInfoSummary.enrollmentCount.toString()
                        ),
                        staffCheckedInTitle = resources.getString(R.string.event_staff_my_checked_in),
                        staffCheckedInCount = eventStaffAttendeeInfoSummary.checkInCount.toString()
                    )
                }
                llTotalList.addView(widget)
            }
        }
    }

    fun setLastUpdatedText(data: DataWrapperX<*>?) {
        binding.run {
            tvSubTitle.showViewStateX(data)
        }
    }

    fun setOnSwipeRefresh(onRefreshSwiped: () -> Unit) {
        binding.run {
            // The listener only forwards the gesture. The spinner keeps running until
            // setSwipeRefreshLayoutLoading is called with false or null.
            srlSummaryInfo.setOnRefreshListener {
                onRefreshSwiped()
            }
        }
    }

    fun setSwipeRefreshLayoutLoading(isLoading: Boolean?) {
        binding.run {
            // Null counts as not loading, so only an explicit true shows the spinner.
            srlSummaryInfo.isRefreshing = (isLoading == true)
        }
    }

    companion object {
        /** The summary's pull-to-refresh handler: runs [onRefresh]. */
        fun onSwipeRefresh(onRefresh: () -> Unit) = onRefresh()
    }
}
