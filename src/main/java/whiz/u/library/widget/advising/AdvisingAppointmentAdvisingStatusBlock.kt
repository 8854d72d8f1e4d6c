/*
 * Builds a vertical list of appointment rows. Each call to init clears the container and adds one
 * AdvisingAppointmentStatusView per appointment, in list order.
 */
package whiz.u.library.widget.advising

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import whiz.u.library.data.entity.AdvisingAppointment
import whiz.u.library.databinding.ViewAdvisingAppointmentAdvisingStatusBlockBinding

class AdvisingAppointmentAdvisingStatusBlock : ConstraintLayout {
    private val bindingLazy = lazy {
        ViewAdvisingAppointmentAdvisingStatusBlockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private val binding: ViewAdvisingAppointmentAdvisingStatusBlockBinding by bindingLazy

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        advisingAppointments: List<AdvisingAppointment>,
        onAppointmentClicked: (String, Long) -> Unit,
    ) {
        // Clearing first keeps repeated renders from stacking duplicate rows, and an empty list
        // leaves the container empty.
        binding.llAdvisingStatus.removeAllViews()
        advisingAppointments.forEach { item ->
            binding.llAdvisingStatus.addView(
                AdvisingAppointmentStatusView(context).apply {
                    // Each row gets its own closure over item, so a tap reports that appointment's
                    // name and id; a row built from id 42 calls back with 42.
                    init(item) {
                        onAppointmentClicked(item.name, item.id)
                    }
                })
        }
    }
}
