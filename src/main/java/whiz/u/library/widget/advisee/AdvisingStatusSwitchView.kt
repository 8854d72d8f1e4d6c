/*
 * Shows a titled switch whose state is set by the caller and whose later changes are reported
 * through a callback.
 */
package whiz.u.library.widget.advisee

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.databinding.ViewAdvisingStatusSwitchBinding

class AdvisingStatusSwitchView : ConstraintLayout {

    constructor(context: Context) : super(context) { }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) { }

    private val lazyBinding = lazy {

        ViewAdvisingStatusSwitchBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
    }

    private val binding by lazyBinding

    fun init(title: String, isChecked: Boolean, onStatusChanged: (checked: Boolean) -> Unit) {

        binding.tvAdvisingStatusTitle.text = title

        //Initialize switch button
        binding.swAdvisingStatus.apply {

            // The old listener is cleared before isChecked is set, so setting the initial state
            // does not fire onStatusChanged, whether it comes from this call or an earlier init.
            this.setOnCheckedChangeListener(null)
            this.isChecked = isChecked

            // Attached last, so only changes made after init, such as user taps, reach
            // onStatusChanged.
            this.setOnCheckedChangeListener { _, checked -> onStatusChanged(checked) }
        }
    }
}
