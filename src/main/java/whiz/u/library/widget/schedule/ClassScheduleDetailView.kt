/*
 * Shows one course as a card with a color bar, code, section, uppercased name and an optional
 * remark, followed by one ClassScheduleDetailTimeView per schedule entry. The online-class list,
 * click callback and visibility flags pass unchanged to every time row, and each row makes its own
 * sectionId match.
 */
package whiz.u.library.widget.schedule

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import whiz.u.library.R
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.databinding.ViewClassScheduleDetailBinding
import whiz.u.library.extension.toColor

class ClassScheduleDetailView : LinearLayout {
    private val binding: ViewClassScheduleDetailBinding by lazy {
        ViewClassScheduleDetailBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        enrollmentDetail: EnrollmentCourse,
        todayOnlineClasses: List<OnlineClass> = listOf(),
        onOnlineClassClicked: (String) -> Unit,
        isOnlineClassVisible: Boolean,
        isInstructorNameVisible: Boolean,
    ) {
        enrollmentDetail.apply {
            binding.cvVerticalBar.setCardBackgroundColor(colorCode.toColor())
            binding.tvCourseCode.text = code
            binding.tvSectionNumber.text = resources.getString(
                R.string.class_schedule_detail_section, sectionNumber
            )
            binding.tvCourseName.text = name.toUpperCase()
            binding.tvRemark.text = remark
            // Hidden when remark is empty or only whitespace.
            binding.tvRemark.visibility = if (remark.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Cleared first so a repeated init rebuilds the time rows instead of adding more.
            binding.llCourseTime.removeAllViews()
            // Rows follow the order of classSchedules; unlike the single-day list, entries here
            // are not sorted or filtered, so day 0 and untimed entries still appear.
            classSchedules.forEach {
                binding.llCourseTime.addView(ClassScheduleDetailTimeView(context).apply {
                    init(
                        it,
                        todayOnlineClasses,
                        onOnlineClassClicked = onOnlineClassClicked,
                        isOnlineClassVisible = isOnlineClassVisible,
                        isInstructorNameVisible = isInstructorNameVisible
                    )
                })
            }
        }

    }

}
