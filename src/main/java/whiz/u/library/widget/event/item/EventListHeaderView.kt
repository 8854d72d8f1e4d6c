/*
 * Inflates the event list's section header layout into itself and sets its title from init. The
 * text shown is exactly the string passed in.
 */
package whiz.u.library.widget.event.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewEventListHeaderBinding

/**
 * Section title row of the event list (registered / other events).
 */
class EventListHeaderView : ConstraintLayout {

    /**
     * Created on first access, which is the first init call.
     */
    private val binding by lazy {
        ViewEventListHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Overwrites the previous title, so a recycled header can be reused.
     */
    fun init(title: String) {
        binding.tvTitle.text = title
    }
}
