/*
 * Inflates the audience row layout into itself. From the Audience passed to init, it reads and
 * shows only the name.
 */
package whiz.u.library.widget.event.create_event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Audience
import whiz.u.library.databinding.ViewAudienceItemBinding

/**
 * One chosen audience group of the event being created or edited.
 */
class AudienceItem : ConstraintLayout {

    /**
     * Inflated and attached on the first init call rather than in a constructor.
     */
    private val binding by lazy {
        ViewAudienceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Calling it again swaps in another audience's name.
     */
    fun init(audience: Audience) {
        binding.tvAudience.text = audience.name
    }
}
