/*
 * A title row view that inflates its own layout and shows one text set through init, after it is
 * built with any standard view constructor.
 */
package whiz.u.library.widget.class_member

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewClassMemberTitleBinding

/**
 * The header row of a group of class members, such as "Instructors (2)".
 */
class ClassMemberTitleView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Lazy, so the layout is inflated into this view on the first init call.
     */
    private val binding by lazy { ViewClassMemberTitleBinding.inflate(LayoutInflater.from(context), this, true) }

    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
