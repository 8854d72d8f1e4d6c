/*
 * A header view holding one title text inflated from its binding; create it with any of the
 * standard view constructors, then call init with the title.
 */
package whiz.u.library.widget.advising_course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewAdvisingCourseHeaderBinding

/**
 * Section header of the flagged course list (predefined or advising courses).
 */
class AdvisingCourseHeaderView : ConstraintLayout {

    /**
     * Created on first access, which is the first init call; calling init again reuses the same
     * inflated layout and only replaces the text.
     */
    private val binding: ViewAdvisingCourseHeaderBinding by lazy {
        ViewAdvisingCourseHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
