/*
 * A card that lays out one day's classes from an enrollment semester. The weekday of `date`
 * selects every course slot on that day, each held as a (start, end, course color) triple. If any
 * slot exists, the view builds a header `ScheduleRowView` and a data `ScheduleRowView` in
 * `llScheduleRow`. Their time headers are an early or normal set, chosen by the earliest start;
 * with no slots the row is hidden. `vDetail` is filled in both cases. `initGuardianMode` only
 * recolors the card background and works on its own, apart from `init`.
 */
package whiz.u.library.widget.today_class_schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.Date

import whiz.u.library.R
import whiz.u.library.USparkUI
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.databinding.ViewWidgetClassScheduleBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.toTime
import whiz.u.library.widget.schedule.ScheduleRowView

class TodayClassScheduleWidgetView : LinearLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Inflated and attached to this view on first access to `binding`.
     */
    private val binding by lazy {
        ViewWidgetClassScheduleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        schedule: EnrollmentSemester,
        date: Date,
        todayOnlineClasses: List<OnlineClass>,
        onScheduleClickedListener: () -> Unit,
        onOnlineClassClicked: (String) -> Unit,
        isOnlineClassVisible: Boolean,
        isInstructorNameVisible: Boolean
    ) {
        binding.apply {
            ivIcon.show(R.drawable.ic_menu_class)
            ivArrow.show(R.drawable.ic_right_arrow)
            rlScheduleHeader.setOnClickListener {
                onScheduleClickedListener.invoke()
            }
            // `Calendar.DAY_OF_WEEK` runs from 1 (Sunday) to 7 (Saturday) in the default time
            // zone. It is compared directly with each slot's `day`, so both must use that
            // numbering.
            val dayOfWeek = Calendar.getInstance().apply {
                time = date
            }.get(Calendar.DAY_OF_WEEK)
            // Each triple holds first the start time, second the end time and third the course's
            // color code. Slots from all courses are merged in course order, not sorted.
            val subjectTimes = mutableListOf<Triple<String, String, String>>()
            schedule.courses.forEach { course ->
                subjectTimes.addAll(
                    course.classSchedules.filter {
                        it.day == dayOfWeek
                    }.map {
                        Triple(it.startTime, it.endTime, course.colorCode)
                    }
                )
            }
            val todaySchedules = subjectTimes
            if (todaySchedules.any()) {
                // The triple with the smallest parsed start time is picked, and its start is
                // parsed again. When this is null, the normal header set is used.
                val earliestSchedule =
                    todaySchedules.minByOrNull { it.first.toTime() }?.first?.toTime()
                llScheduleRow.visibility = View.VISIBLE
                // Existing rows are removed so that a repeated `init` replaces the two rows
                // instead of stacking more.
                llScheduleRow.removeAllViews()
                val scheduleTimes =
                    if (earliestSchedule == null)
                        USparkUI.scheduleTimeNormal.toList()
                    else
                        if (earliestSchedule < USparkUI.scheduleCheckingTime.toTime())
                            USparkUI.scheduleTimeEarly.toList()
                        else
                            USparkUI.scheduleTimeNormal.toList()
                // Both rows get the same time headers and slot array. This first one is flagged as
                // the header and is not vertical.
                llScheduleRow.addView(ScheduleRowView(llScheduleRow.context).apply {
                    init(
                        header = "",
                        timeHeaders = scheduleTimes,
                        timeData = todaySchedules.toTypedArray(),
                        isHeader = true,
                        isVerticalShowing = false
                    )
                })
                // The third and fourth positional arguments both set the row's flags to false, and
                // `isVerticalShowing` is true here.
                llScheduleRow.addView(ScheduleRowView(llScheduleRow.context).apply {
                    init(
                        "",
                        scheduleTimes,
                        todaySchedules.toTypedArray(),
                        false,
                        false,
                        isVerticalShowing = true
                    )
                })
            } else {
                // `GONE` rather than `INVISIBLE`, so the empty row takes no space in the card.
                llScheduleRow.visibility = View.GONE
            }
            // This call runs whether or not there are slots today, and it receives the weekday
            // number rather than the date.
            vDetail.init(
                schedule, dayOfWeek, todayOnlineClasses, onOnlineClassClicked,
                isOnlineClassVisible,
                isInstructorNameVisible,
                false
            )
        }
    }

    /**
     * This changes only the card background color; the header, rows and details set by `init` are
     * left as they are.
     */
    fun initGuardianMode() {
        binding.cvBackground.setCardBackgroundColor(
               ContextCompat.getColor(context, R.color.todayStudentScheduleBackground)
        )
    }
}
