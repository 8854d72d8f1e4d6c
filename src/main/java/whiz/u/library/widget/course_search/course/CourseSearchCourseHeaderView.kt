/*
 * Inflates the course-search header layout into itself and sets its title. init only writes the
 * given text, so a reused header can be rebound to another subject.
 */
package whiz.u.library.widget.course_search.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewCourseSearchCourseHeaderBinding

/**
 * The subject header above a group of courses in the course search list.
 */
class CourseSearchCourseHeaderView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Built lazily, so the layout is attached the first time init runs.
     */
    private val binding by lazy {
        ViewCourseSearchCourseHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
