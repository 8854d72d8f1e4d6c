/*
 * Shows only the schedule part of the class-schedule layout for one fixed day index, with no day
 * selection.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.databinding.ViewClassScheduleBinding

internal class ClassScheduleViewNoDayStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val lazyBinding: Lazy<ViewClassScheduleBinding> =
        lazy { ViewClassScheduleBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding by lazyBinding

    fun init(
        schedule: EnrollmentSemester,
        initialPosition: Int = 0
    ) {

        // No date list is passed here, and nothing rebuilds the schedule afterward, so the day
        // stays fixed until init is called again.
        binding.vSchedule.init(schedule, initialPosition)
    }
}
