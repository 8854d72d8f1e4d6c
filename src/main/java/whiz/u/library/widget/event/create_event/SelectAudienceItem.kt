/*
 * A row showing an audience name with a tick mark, where the tick icon's visibility is itself the
 * checked state: VISIBLE means checked and INVISIBLE means not. init sets it from the Audience,
 * while check and unCheck change only the view, so the caller must update the model.
 */
package whiz.u.library.widget.event.create_event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Audience
import whiz.u.library.databinding.ViewSelectAudienceItemBinding

class SelectAudienceItem : ConstraintLayout {

    private val binding by lazy {
        ViewSelectAudienceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(audience: Audience) {
        binding.tvAudience.text = audience.name

        if (audience.checked) {
            binding.ivChecked.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when toggled.
            binding.ivChecked.visibility = View.INVISIBLE
        }
    }

    fun isChecked(): Boolean {
        return binding.ivChecked.visibility == View.VISIBLE
    }

    fun check() {
        binding.ivChecked.visibility = View.VISIBLE
    }

    fun unCheck() {
        binding.ivChecked.visibility = View.INVISIBLE
    }
}
