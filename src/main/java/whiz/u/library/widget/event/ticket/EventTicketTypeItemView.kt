/*
 * Renders one ticket-type row whose state comes from a date check in init. Types that are still
 * valid get a primary-coloured button and a click handler, while expired ones get a muted colour
 * and a click that does nothing.
 */
package whiz.u.library.widget.event.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Date
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.EventTicketType
import whiz.u.library.databinding.ViewEventTicketTypeItemBinding

class EventTicketTypeItemView : ConstraintLayout {
    private val binding: ViewEventTicketTypeItemBinding by lazy {
        ViewEventTicketTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    fun init(eventTicketType: EventTicketType, today: Date, onGetTicketClicked: (EventTicketType) -> Unit) {
        binding.tvTitle.text = eventTicketType.name

        // The comparison is inclusive, so a validUntil equal to today still counts as available.
        // Any today later than validUntil falls into the expired branch.
        if (today <= eventTicketType.validUntil) {
            binding.root.setOnClickListener {
                onGetTicketClicked(eventTicketType)
            }

            binding.cvGetTicket.setCardBackgroundColor(AppColor.Primary(context).v500)
        } else {
            // The empty listener replaces any handler left by an earlier bind, so a recycled row
            // for an expired type cannot fire the callback.
            binding.root.setOnClickListener { }
            binding.cvGetTicket.setCardBackgroundColor(ContextCompat.getColor(context, R.color.contrastSecondary))
        }
    }

    companion object {
         const val ZERO_VALUE = 0
    }
}
