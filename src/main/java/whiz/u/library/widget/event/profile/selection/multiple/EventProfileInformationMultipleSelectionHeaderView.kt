/*
 * Inflates the header layout for a group of choices into itself. The string given to init is
 * written into its title view.
 */
package whiz.u.library.widget.event.profile.selection.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewEventProfileInformationMultipleSelectionHeaderBinding

/**
 * Title row above a group of choices of a multiple-choice profile question.
 */
class EventProfileInformationMultipleSelectionHeaderView : ConstraintLayout {

    /**
     * Inflated and attached the first time init touches it, not when the view is constructed.
     */
    private val binding by lazy {
        ViewEventProfileInformationMultipleSelectionHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The parameter is named header, but it fills tvTitle; a later call overwrites it.
     */
    fun init(header: String) {
        binding.tvTitle.text = header
    }
}
