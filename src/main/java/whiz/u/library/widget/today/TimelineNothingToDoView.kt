/*
 * Inflates its fixed layout into itself once, at construction, and offers no way to change it.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewTimelineNothingTodoBinding

/**
 * Shown in place of the timeline when the day holds nothing.
 */
class TimelineNothingToDoView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs for every constructor, so unlike the lazily bound views here, the layout exists as soon
     * as the view is built.
     */
    init {
        ViewTimelineNothingTodoBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
