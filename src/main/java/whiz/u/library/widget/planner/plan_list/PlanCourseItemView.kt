/*
 * Shows one course inside a plan card by inflating its own layout and filling the course code,
 * credit text and name from a Course whenever init is called.
 */
package whiz.u.library.widget.planner.plan_list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.databinding.ViewPlanCourseItemBinding

internal class PlanCourseItemView : ConstraintLayout {

    /**
     * The layout is inflated on first access and attached to this view, so the child views exist
     * only once init or another binding read runs.
     */
    private val binding: ViewPlanCourseItemBinding by lazy {
        ViewPlanCourseItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(course: Course) {
        binding.tvCourseCode.text = course.code
        // The credit text takes two format arguments from the resource, course.credit first and
        // then course.creditSum, and their order must match the string's placeholders.
        binding.tvCredit.text =
            resources.getString(
                R.string.plan_list_plan_course_item_credit,
                course.credit,
                course.creditSum
            )
        binding.tvCourseName.text = course.name
    }
}
