/*
 * Shows one course as a row card with its code, name and formatted section number. A start-to-end
 * date range is shown only when the course has both dates. When either date is missing, the
 * interval line is removed from the layout instead of being left blank. Because the view is
 * recycled by the adapter, each call to init sets every field, so no value from an earlier course
 * is left behind.
 */
package whiz.u.library.widget.schedule.block_course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.databinding.ViewClassScheduleAllClassesItemBinding
import whiz.u.library.extension.toAppointmentDateFormat

class ClassScheduleAllClassesItemView : ConstraintLayout {
    private val binding: ViewClassScheduleAllClassesItemBinding by lazy {
        ViewClassScheduleAllClassesItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(course: EnrollmentCourse) {
        binding.tvCourseCode.text = course.code
        binding.tvCourseName.text = course.name
        binding.tvSection.text =
            resources.getString(R.string.class_list_section_number,course.sectionNumber)

        // Both dates must be present; the view is set to VISIBLE here because a recycled view may
        // have been set to GONE.
        if(course.startedAt != null && course.endedAt != null) {
            binding.tvClassInterval.visibility = View.VISIBLE
            //Display the class start and end time
            binding.tvClassInterval.text =
                resources.getString(
                    R.string.academic_calendar_detail_day_range,
                    course.startedAt.toAppointmentDateFormat(),
                    course.endedAt.toAppointmentDateFormat()
                )
        } else {
            // GONE rather than INVISIBLE, so the row shrinks and does not keep an empty gap.
            binding.tvClassInterval.visibility = View.GONE
        }
    }
}
