/*
 * Draws one reason as centered text, white when selected and `fontThird` otherwise. The adapter
 * calls `init` on every bind, so a reused view always gets the state of its current row.
 */
package whiz.u.library.widget.regq.cancel

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.databinding.ViewRegqCancelReasonItemBinding

class RegQCancelReasonItemView : ConstraintLayout {
    private val binding by lazy {
        ViewRegqCancelReasonItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * A null reason shows empty text, because `TextView` treats null as empty.
     */
    fun init(reason: String?, isClicked: Boolean) {
        binding.tvReason.text = reason
        binding.tvReason.gravity = Gravity.CENTER
        binding.tvReason.setTextColor(
            ContextCompat.getColor(
                context,
                if (isClicked) R.color.white else R.color.fontThird
            )
        )
    }
}
