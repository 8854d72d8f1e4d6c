/*
 * A header view that inflates its own layout and shows one title string; build it with any of the
 * three standard view constructors, then call init to set the text.
 */
package whiz.u.library.widget.advisee.advising_course.course_selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewAdvisingCourseSelectionHeaderBinding

/**
 * Course code group header of the course selection list.
 */
class AdvisingCourseSelectionHeaderView : ConstraintLayout {

    /**
     * Lazy, so the layout is inflated and attached to this view only when init first reads it;
     * before that the view has no children.
     */
    private val binding: ViewAdvisingCourseSelectionHeaderBinding by lazy {
        ViewAdvisingCourseSelectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
