/*
 * Shows a titled block of released grades. It takes a header and a list of curriculum courses and
 * builds one CurriculumCourseItemView per course inside a linear container.
 */
package whiz.u.library.widget.grade_release

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.CurriculumCourse
import whiz.u.library.data.entity.HighlightHeader
import whiz.u.library.databinding.ViewGradeReleaseBinding
import whiz.u.library.widget.grade_list.curriculum.CurriculumCourseItemView

class WidgetGradeReleaseView : ConstraintLayout {

    /**
     * Inflated on first use inside init.
     */
    private val binding by lazy { ViewGradeReleaseBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(header: HighlightHeader, grades: List<CurriculumCourse>) {
        binding.tvTitle.text = header.title

        // Clearing first makes repeated init calls replace the rows instead of appending
        // duplicates. An empty list leaves only the title.
        binding.llGrade.removeAllViews()
        grades.forEach { course ->
            binding.llGrade.addView(CurriculumCourseItemView(context).also { it.init(course) })
        }
    }

}
