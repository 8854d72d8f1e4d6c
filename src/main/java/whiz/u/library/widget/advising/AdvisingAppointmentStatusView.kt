/*
 * Shows one advising appointment as a row with its name and message. Only enabled appointments
 * show a right arrow and respond to taps by calling the given callback.
 */
package whiz.u.library.widget.advising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.R
import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.databinding.ViewAdvisingAppointmentStatusBinding
import whiz.u.library.extension.show

class AdvisingAppointmentStatusView : ConstraintLayout {
    private val bindingLazy = lazy {
        ViewAdvisingAppointmentStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding: ViewAdvisingAppointmentStatusBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        advisingAppointment: AdvisingAppointment,
        onAppointmentStatusClicked: () -> Unit,
    ) {
        binding.tvAppointmentTitle.text = advisingAppointment.name
        binding.tvAppointmentStatus.text = advisingAppointment.message
        // When isEnable is false, no click listener is set and the arrow keeps the visibility the
        // layout gives it, so the row does not respond to taps.
        if (advisingAppointment.isEnable) {
            binding.ivRightArrow.run {
                visibility = VISIBLE
                show(R.drawable.ic_right_arrow)
            }
            // The listener goes on the whole row, not just the arrow, so a tap anywhere on it
            // fires the callback.
            setOnClickListener {
                onAppointmentStatusClicked()
            }
        }
    }
}
