/*
 * Hosts a day strip above a schedule view and keeps the two in step. Each day picked on the strip
 * rebuilds the schedule for that index with the same semester and dates, then reports the index to
 * the caller. hideSegment only collapses the strip and leaves the schedule as it is.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.databinding.ViewClassScheduleBinding
import java.util.Date

internal class ClassScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val lazyBinding: Lazy<ViewClassScheduleBinding> =
        lazy { ViewClassScheduleBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding by lazyBinding

    fun hideSegment() {
        binding.vStrip.isGone = true
    }

    /**
     * The strip reports a picked day, the schedule is rebuilt for that day with the given dates, and the
     * caller is told the index.
     */
    fun init(
        schedule: EnrollmentSemester,
        initialPosition: Int = 0,
        dates: List<Date> = emptyList(),
        onDayFiltered: ((dayIndex: Int) -> Unit)
    ) {
        // If the strip's init checks the initial day and fires this callback, the schedule is
        // built and onDayFiltered runs once before any user tap.
        binding.vStrip.init(initialPosition) { dayIndex ->
            binding.vSchedule.init(schedule, dayIndex, dates)
            onDayFiltered(dayIndex)
        }
        // Running after the strip is set up leaves the schedule built for initialPosition, whether
        // or not the strip callback has already fired.
        binding.vSchedule.init(schedule, initialPosition, dates)
    }

}
