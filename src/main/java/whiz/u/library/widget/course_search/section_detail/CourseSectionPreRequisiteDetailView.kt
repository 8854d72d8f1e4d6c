/*
 * Shows one prerequisite line inside an inner container whose background the caller picks by list
 * position. The layout is inflated into this view on the first binding read.
 */
package whiz.u.library.widget.course_search.section_detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewCourseSectionPreRequisiteDetailBinding

class CourseSectionPreRequisiteDetailView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val bindingLazy: Lazy<ViewCourseSectionPreRequisiteDetailBinding> = lazy {
        ViewCourseSectionPreRequisiteDetailBinding.inflate(
            LayoutInflater.from(this.context),
            this,
            true
        )
    }

    private val binding: ViewCourseSectionPreRequisiteDetailBinding get() = bindingLazy.value

    fun init(detail: String) {
        binding.tvRequisiteDetail.text = detail
    }

    /**
     * Sets the drawable on the inner clContainer, not on this view, so the outer layout keeps its
     * own background.
     */
    fun setDarkModeBackground(darkModeBackground: Drawable) {
        binding.clContainer.background = darkModeBackground
    }
}
