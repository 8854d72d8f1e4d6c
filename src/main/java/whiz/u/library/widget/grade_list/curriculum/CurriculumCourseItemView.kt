/*
 * Shows one curriculum course row. init fills the lazily inflated layout from a CurriculumCourse:
 * code, localized name, credit, moved flag and grade, plus a status color on the vertical bar.
 * isShowDivider and setCourseBackground change the row's divider and background apart from its
 * data, and any of the three methods can be called first.
 */
package whiz.u.library.widget.grade_list.curriculum

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.CurriculumCourse
import whiz.u.library.data.enumeration.CurriculumCourseStatusType
import whiz.u.library.databinding.ViewCurriculumCourseItemBinding

class CurriculumCourseItemView: ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The first read of binding inflates the layout and attaches it to this view; every later read
     * reuses that same binding.
     */
    private val bindingLazy by lazy {
        ViewCurriculumCourseItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewCurriculumCourseItemBinding get() = bindingLazy

    fun init(course: CurriculumCourse) {
        // Status is compared with each enum's type value. PASSED gives greenV600, WAITING gives
        // yellowV500, and any other value, unknown ones included, gives greenV500.
        val color = when (course.status) {
            CurriculumCourseStatusType.PASSED.type -> ContextCompat.getColor(context, R.color.greenV600)
            CurriculumCourseStatusType.WAITING.type -> ContextCompat.getColor(context, R.color.yellowV500)
            else -> ContextCompat.getColor(context, R.color.greenV500)
        }

        binding.cvVerticalBar.setCardBackgroundColor(color)

        binding.tvCourseCode.text = course.code
        binding.tvCourseName.text = course.localizedName
        binding.tvCredit.text = resources.getString(R.string.credit_abbreviated_placeholder, course.credit)

        binding.tvMoveStatus.isVisible = course.isMoved

        val grade = course.grade

        with(binding.tvGrade) {
            // A blank grade, empty or whitespace only, shows a placeholder character in gray; any
            // other grade is shown unchanged in blue.
            if (grade.isBlank()) {
                text = "\u2013"
                setTextColor(AppColor.Accents.Gray().v500)
            } else {
                text = grade
                setTextColor(AppColor.Accents.Blue().v400)
            }
        }
    }

    fun isShowDivider(isShow: Boolean) {
        // INVISIBLE, not GONE, so the divider keeps its space in the layout when hidden.
        binding.tvDivider.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * background is a drawable resource ID; an ID that doesn't resolve makes getDrawable throw
     * Resources.NotFoundException.
     */
    fun setCourseBackground(background: Int) {
        binding.clBackground.background = ContextCompat.getDrawable(context, background)
    }

}
