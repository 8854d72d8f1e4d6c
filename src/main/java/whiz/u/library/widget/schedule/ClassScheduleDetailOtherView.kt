/*
 * Fills one course's card in the schedule detail: code, section label, upper-cased name, a paid
 * badge, an optional remark and a colour bar.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.databinding.ViewClassScheduleDetailOtherBinding
import whiz.u.library.extension.toColor

class ClassScheduleDetailOtherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleInt: Int = 0
) : FrameLayout(context, attrs, defStyleInt) {

    private val binding: ViewClassScheduleDetailOtherBinding by lazy {
        ViewClassScheduleDetailOtherBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Sets every text and visibility on each call, so the view can be re-bound to another course.
     */
    fun init(course: EnrollmentCourse) = binding.run {
        tvCourseCode.text = course.code
        tvSection.text = resources.getString(R.string.class_schedule_detail_section, course.sectionNumber)
        tvCourseName.text = course.name.uppercase()
        tvPaidStatus.visibility = if (course.isPaid) FrameLayout.VISIBLE else FrameLayout.GONE
        // A null, empty or whitespace-only remark hides the remark view instead of showing blank
        // text.
        if (!course.remark.isNullOrBlank()) {
            tvRemark.text = course.remark
            tvRemark.visibility = FrameLayout.VISIBLE
        } else {
            tvRemark.visibility = FrameLayout.GONE
        }
        val color = course.colorCode.toColor()
        cvVerticalBar.setCardBackgroundColor(color)
    }
}
