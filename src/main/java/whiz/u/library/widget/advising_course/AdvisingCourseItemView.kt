/*
 * Renders one advising course row inside a ConstraintLayout through a view binding. init fills in
 * the code, name and credit text, then sets the flag icon, its tint, the description and the
 * enabled state from the course's flaggedType, and attaches the click callback. A recycled row
 * must be re-initialised on each bind.
 */
package whiz.u.library.widget.advising_course

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingCourse
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.enumeration.AdvisingCourseFlagType
import whiz.u.library.databinding.ViewAdvisingCourseItemBinding
import whiz.u.library.extension.show

class AdvisingCourseItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflation happens on the first access, normally the first init call, and attaches the layout
     * to this view.
     */
    private val binding: ViewAdvisingCourseItemBinding by lazy {
        ViewAdvisingCourseItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @SuppressLint("SetTextI18n")
    fun init(advisingCourse: AdvisingCourse, onItemClicked: (AdvisingCourse) -> Unit) {
        binding.ivIcon.show(R.drawable.ic_more_vertical)

        binding.tvCourseCode.text = advisingCourse.code
        binding.tvCourseName.text = advisingCourse.name

        // The credit string is formatted with credit and creditSum as its two arguments, in that
        // order.
        binding.tvCredit.text = resources.getString(
            R.string.advising_course_credit,
            advisingCourse.credit,
            advisingCourse.creditSum
        )

        // flaggedType is matched against each flag type's string. A value matching none of them
        // changes no flag fields, so a recycled view keeps the icon, description and enabled state
        // from its previous course.
        when(advisingCourse.flaggedType) {
            AdvisingCourseFlagType.REQUIRED.type -> {
                binding.ivFlag.apply {
                    setImageResource(R.drawable.ic_flag)
                    setColorFilter(AppColor.Primary(context).v500)
                }

                binding.tvFlagDescription.text = resources.getString(R.string.advising_course_flag_description_require)

                // Required and recommended rows are enabled so they can be tapped to open options.
                isEnabled = true
            }

            AdvisingCourseFlagType.RECOMMENDED.type -> {
                binding.ivFlag.apply {
                    setImageResource(R.drawable.ic_flag)
                    colorFilter = null
                }

                binding.tvFlagDescription.text = resources.getString(R.string.advising_course_flag_description_recommend)

                isEnabled = true
            }

            AdvisingCourseFlagType.LOCKED.type -> {
                binding.ivFlag.apply {
                    setImageResource(R.drawable.ic_lock)
                    setColorFilter(AppColor.Primary(context).v500)
                }

                binding.tvFlagDescription.text = resources.getString(R.string.advising_course_flag_description_pre_define)

                // A disabled view does not perform clicks from touch, so locked rows do not call
                // onItemClicked even though the listener below is set.
                isEnabled = false
            }
        }

        setOnClickListener { onItemClicked(advisingCourse) }
    }
}
