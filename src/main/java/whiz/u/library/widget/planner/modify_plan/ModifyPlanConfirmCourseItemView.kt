/*
 * Binds one registered course into a confirmation row: code, name, regrade flag, a credit or
 * section label, an optional remark and a paid badge. The layout binding is inflated on first use,
 * so the first call to init or to a setter attaches the row's children. init sets the content. The
 * setters then style the paid badge and remark. setPaidBackgroundColor re-applies the paid
 * visibility rule itself, so it gives the same result whether it runs before or after init.
 */
package whiz.u.library.widget.planner.modify_plan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.RegisterCourse
import whiz.u.library.databinding.ViewModifyPlanConfirmCourseItemBinding

class ModifyPlanConfirmCourseItemView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The first read of binding inflates the layout and attaches it to this view; later reads
     * reuse the same binding.
     */
    private val bindingLazy = lazy {
        ViewModifyPlanConfirmCourseItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewModifyPlanConfirmCourseItemBinding
            by bindingLazy

    fun init(registerCourse: RegisterCourse) {
        binding.tvCourseCode.text = registerCourse.courseCode
        binding.tvCourseName.text = registerCourse.courseName
        binding.tvRegrade.isVisible = registerCourse.isRegraded

        binding.tvCredit.apply {
            val sectionNumber = registerCourse.sectionNumber
            // A non-blank section number wins over credits. For example, sectionNumber "2" shows
            // the section label, while null or "  " falls back to the credit string built from
            // credit and creditSum.
            text = if (sectionNumber == null || sectionNumber.isBlank()) {
                resources.getString(
                    R.string.class_search_course_item_credit,
                    registerCourse.credit,
                    registerCourse.creditSum,
                )
            } else {
                resources.getString(R.string.class_search_section_item_number, sectionNumber)
            }
        }

        // A null or blank remark hides the remark view. The hidden view keeps whatever text an
        // earlier init call set.
        registerCourse.remark?.let { remark ->
            if (remark.isNotBlank()) {
                binding.tvRemark.text = remark
                binding.tvRemark.isVisible = true
            } else {
                binding.tvRemark.isVisible = false
            }
        } ?: kotlin.run {
            binding.tvRemark.isVisible = false
        }

        // isPaid is nullable, so null counts as unpaid and hides the badge just as false does.
        if (registerCourse.isPaid == true) {
            binding.tvPaidStatus.isVisible = true
        } else {
            binding.tvPaidStatus.isVisible = false
        }
    }

    /**
     * The drawable is applied only when the course is paid. For an unpaid course, the badge is
     * hidden and its background is left unchanged.
     */
    fun setPaidBackgroundColor(
        drawableRes: Int,
        registerCourse: RegisterCourse,
    ) {
        if (registerCourse.isPaid == true) {
            binding.tvPaidStatus.isVisible = true
            binding.tvPaidStatus.setBackgroundResource(drawableRes)
        } else {
            binding.tvPaidStatus.isVisible = false
        }
    }

    fun setPaidTextColor(color: Int) {
        binding.tvPaidStatus.setTextColor(color)
    }

    /**
     * Takes a color resource id and resolves it here, unlike setPaidTextColor, which expects an
     * already resolved color value.
     */
    fun setRemarkColor(color: Int) {
        binding.tvRemark.setTextColor(
            ContextCompat.getColor(context, color)
        )
    }
}
