/*
 * Renders one course row for the advising course picker. It fills the code, name and credit text
 * from a Course, dims and disables the row when the course is flagged, and sends clicks back
 * through the callback given to init. The adapter creates these rows and calls init again each
 * time a row is rebound.
 */
package whiz.u.library.widget.advisee.advising_course.course_selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.Course
import whiz.u.library.databinding.ViewAdvisingCourseSelectionItemBinding
import whiz.u.library.extension.show
import whiz.u.library.utility.localize

class AdvisingCourseSelectionItemView : ConstraintLayout {

    /**
     * Inflation happens on first access, so the child views are attached to this layout only when
     * init first runs.
     */
    private val binding by lazy {
        ViewAdvisingCourseSelectionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(course: Course, onItemClicked: (Course) -> Unit) {
        binding.apply {
            tvCourseCode.text = course.code
            tvCourseName.text = localize(course.nameEn, course.nameTh, course.nameEn)
            tvCredit.text = resources.getString(
                R.string.advising_course_credit,
                course.credit,
                course.creditSum
            )

            // Flagged courses are shown ticked and cannot be picked again
            if (course.isFlagged) {
                ivIcon.visibility = View.VISIBLE
                ivIcon.show(R.drawable.ic_option_tick)
                // alpha and isEnabled resolve to this row itself, because the binding has neither
                // property. A disabled view does not turn touches into clicks, so the listener set
                // below stays silent.
                alpha = 0.5f
                isEnabled = false
            } else {
                // Every field is reset here because rows are reused. Without this, a recycled row
                // would keep the dimmed, disabled look of a flagged course.
                ivIcon.visibility = View.INVISIBLE
                alpha = 1.0f
                isEnabled = true
            }
        }

        setOnClickListener { onItemClicked(course) }
    }
}
