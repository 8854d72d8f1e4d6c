/*
 * Shows one ticket type as a row with its name, description, valid-until date, and either a
 * formatted ticket count or an unlimited label, all filled in by init. The layout is inflated into
 * this view on first use of binding, so the row stays empty until init runs. TicketTypeAdapter
 * creates these rows and calls init on each bind.
 */
package whiz.u.library.widget.event.create_event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.R
import whiz.u.library.data.entity.EventManagementTicketType
import whiz.u.library.databinding.ViewTicketTypeItemBinding
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toEventCreateFormat

class EventCreateTicketTypeItem : ConstraintLayout {

    private val binding by lazy {
        ViewTicketTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        const val ITEM_TYPE = 0
    }

    fun init(ticketType: EventManagementTicketType, onTicketTypeItemClicked: (EventManagementTicketType) -> Unit) {
        binding.tvTicketType.text = ticketType.name
        binding.tvDescription.text = ticketType.description
        binding.tvValidDate.text = resources.getString(
            R.string.event_create_valid_until,
            ticketType.validUntil.toEventCreateFormat()
        )
        // A quantity of 0 or below means no limit. For example, 0 shows the unlimited label, while
        // 1500 is passed through thousands(0) into the count string.
        if (ticketType.quantity > 0) {
            binding.tvQuantity.text = resources.getString(
                R.string.event_create_tickets_quantity,
                ticketType.quantity.toDouble().thousands(0)
            )
        } else {
            binding.tvQuantity.text = resources.getString(R.string.event_create_unlimited_tickets)
        }
        // Only ticket types that have not been saved yet can be edited
        if (ticketType.id == 0L) {
            setOnClickListener { onTicketTypeItemClicked(ticketType) }
        }
    }
}
