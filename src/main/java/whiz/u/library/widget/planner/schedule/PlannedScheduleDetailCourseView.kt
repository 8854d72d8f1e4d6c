/*
 * Shows the details of one enrolled course: its code, section, name, paid badge, optional remark,
 * a colored side bar and one time row per class meeting. init sets every view from the course and
 * removes old rows first, so the same view can be rebound to another course.
 */
package whiz.u.library.widget.planner.schedule

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.databinding.ViewPlannedScheduleDetailCourseBinding
import whiz.u.library.widget.course_search.section_detail.CourseSectionTimeDetailView
import android.widget.FrameLayout

class PlannedScheduleDetailCourseView : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewPlannedScheduleDetailCourseBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(course: EnrollmentCourse) {
        binding.apply {
            tvCourseCode.text = course.code
            // Formats the section number into the planned_schedule_section string resource.
            tvSection.text = resources.getString(R.string.planned_schedule_section, course.sectionNumber)
            tvCourseName.text = course.name
            tvPaidStatus.isVisible = course.isPaid
            // A blank remark hides the remark view. Otherwise the view is made visible again,
            // which matters when a view that was hidden before is rebound.
            if (course.remark.isBlank()) {
                tvRemark.isVisible = false
            } else {
                tvRemark.apply {
                    isVisible = true
                    text = course.remark
                }
            }
            // A non-blank colorCode must be in a form Color.parseColor accepts, such as #RRGGBB. A
            // blank code falls back to gray.
            if (course.colorCode.isBlank().not()) {
                cvVerticalBar.setCardBackgroundColor(Color.parseColor(course.colorCode))
            } else {
                cvVerticalBar.setCardBackgroundColor(AppColor.Accents.Gray().v300)
            }
            llClass.removeAllViews()
            // Only meetings with day greater than 0 get a row. For example, a course whose
            // meetings all have day 0 shows no class rows at all.
            val classes = course.classSchedules.filter { it.day > 0 }
            classes.forEach { `class` ->
                llClass.addView(
                    CourseSectionTimeDetailView(context).apply {
                        init(
                            `class`
                        )
                    }
                )
            }
            // With no listed meetings, the bar is forced to gray even if colorCode was set, and
            // the empty class list is hidden.
            if (classes.isEmpty()) {
                cvVerticalBar.setCardBackgroundColor(AppColor.Accents.Gray().v300)
                llClass.isVisible = false
            } else {
                llClass.isVisible = true
            }
        }
    }
}
