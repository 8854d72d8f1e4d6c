/*
 * Inflates the header layout into itself on first use and shows one title string set through init.
 */
package whiz.u.library.widget.planner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewPlannedCourseHeaderBinding

/**
 * Header row of the planner's course list.
 */
class PlannedCourseHeaderView : ConstraintLayout {

    /**
     * Lazy, so the layout is inflated and attached to this view only when init first runs.
     */
    private val binding: ViewPlannedCourseHeaderBinding by lazy {
        ViewPlannedCourseHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Each call overwrites the title, so a recycled header can be reused for another title.
     */
    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
