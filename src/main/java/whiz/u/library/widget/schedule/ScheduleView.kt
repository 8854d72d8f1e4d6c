/*
 * Builds a weekly timetable grid from an enrollment semester by flattening every course's class
 * schedules into colored slots and then adding one header row and one row per weekday to a row
 * container. The earliest slot start time picks which time-header set all rows share. A positive
 * highlight index keeps course colors only on that day and grays out the rest. A list of exactly
 * seven dates turns each day title into a name-plus-date label. Calling init again clears the
 * container and rebuilds it, so repeated calls do not stack rows.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.USparkUI
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.ScheduleSlot
import whiz.u.library.databinding.ViewScheduleBinding
import whiz.u.library.extension.toShortDate
import whiz.u.library.extension.toTime
import java.util.Date

class ScheduleView : LinearLayout {
    /**
     * Inflated and attached to this view on first access, which happens inside init, so no layout
     * exists until init runs.
     */
    private val binding by lazy { ViewScheduleBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        schedule: EnrollmentSemester,
        highlightIndex: Int = 0,
        dates: List<Date> = emptyList()
    ) {
        // New ScheduleSlot objects are built on each call, so recoloring them below leaves the
        // course colors untouched.
        val slots = mutableListOf<ScheduleSlot>()

        schedule.courses.forEach { course ->
            val color = course.colorCode

            course.classSchedules.forEach { classSchedule ->
                val day = classSchedule.day
                val startTime = classSchedule.startTime
                val endTime = classSchedule.endTime

                slots.add(
                    ScheduleSlot(
                        dayNumber = day,
                        startTime = startTime,
                        endTime = endTime,
                        color = color
                    )
                )
            }
        }

        // Earliest start time decides whether the early or normal time headers are used
        val minStartTime = slots.map { it.startTime.toTime() }.minOrNull()
        // With no slots, minStartTime is null and the comparison is not true, so the normal
        // headers are used.
        val dayStartTime: Array<String> =
            if (minStartTime?.before(USparkUI.scheduleCheckingTime.toTime()) == true) {
                USparkUI.scheduleTimeEarly
            } else {
                USparkUI.scheduleTimeNormal
            }

        val timeHeaders = dayStartTime.toList()

        // Clears the rows from any earlier init call before the new grid is added.
        binding.llScheduleRow.removeAllViews()

        // The header row takes a blank title and no slot data, and only lays out the time headers
        // above the day rows.
        binding.llScheduleRow.addView(ScheduleRowView(context).apply {
            init(
                " ",
                timeHeaders,
                timeData = emptyArray(),
                isHeader = true,
                isLastItem = false
            )
        })

        // Day numbers are 1-based, matching index + 1 below, so 0 turns highlighting off; with
        // highlightIndex = 3, only slots on day 3 keep their course color.
        if(highlightIndex > 0) {
            slots.filter { it.dayNumber != highlightIndex }.forEach { it.color = USparkUI.defaultScheduleColor }
        }

        // Slots whose day number has no matching entry in the day-name array are never drawn.
        val slotsByDay = slots.groupBy { it.dayNumber }

        val daysOfWeek = context.resources.getStringArray(R.array.registration_result_day)

        daysOfWeek.forEachIndexed { index, name ->
            val dayOfWeek = index + 1

            val slotsForDay = slotsByDay[dayOfWeek] ?: emptyList()

            val timeData = slotsForDay.map { Triple(it.startTime, it.endTime, it.color) }.toTypedArray()
            //Display date along side day name (column title)

            val isScheduleDisplay = dates.size == 7
            var dayLabel = name
            if(isScheduleDisplay) {
                // If the day-name array has more than seven entries, getOrNull yields null for the
                // extra days, and their date part is left blank.
                val date = dates.getOrNull(index)?.toShortDate() ?: ""
                dayLabel = resources.getString(R.string.class_schedule_day_with_short_date_title, name, date)
            }

            binding.llScheduleRow.addView(ScheduleRowView(context).apply {
                // Only the final day row gets isLastItem = true; the arguments are otherwise
                // identical.
                if(index < daysOfWeek.size - 1) {
                    init(
                        header = dayLabel,
                        timeHeaders = timeHeaders,
                        timeData = timeData,
                        isHeader = false,
                        scheduleDisplay = isScheduleDisplay,
                        isLastItem = false
                    )
                } else {
                    init(
                        header = dayLabel,
                        timeHeaders = timeHeaders,
                        timeData = timeData,
                        isHeader = false,
                        scheduleDisplay = isScheduleDisplay,
                        isLastItem = true
                    )
                }
            })
        }
    }
}
