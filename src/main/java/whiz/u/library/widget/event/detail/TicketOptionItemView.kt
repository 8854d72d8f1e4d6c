/*
 * Renders one selectable ticket-type row with the type's name, its price text, the remaining
 * quantity and a radio button, and a click anywhere on the row reports its TicketType. Selection
 * is shown by two cooperating signals. check sets the radio's checked and enabled state, and the
 * drawable methods swap the row background, while setEventDetailButtonTint maps the enabled and
 * disabled radio states to two colors. A caller sets the tint, calls init, then marks the row
 * through check and the drawable methods.
 */
package whiz.u.library.widget.event.detail

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.TicketType
import whiz.u.library.databinding.ViewPaymentTypeItemBinding
import whiz.u.library.extension.thousands
import whiz.u.library.extension.toDP

class TicketOptionItemView : ConstraintLayout {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val bindingLazy: Lazy<ViewPaymentTypeItemBinding> = lazy {
        ViewPaymentTypeItemBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private
    val binding: ViewPaymentTypeItemBinding by bindingLazy

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Enabled follows checked, so an unchecked button shows the disabled color from
     * setEventDetailButtonTint.
     */
    fun check(isCheck: Boolean) {
        binding.rbCheck.apply {
            isChecked = isCheck
            isEnabled = isCheck
        }
    }

    fun init(paymentOption: TicketType, onTicketOptionClicked: (TicketType) -> Unit) {
        // The price is formatted with two decimals, but the amount view stays hidden.
        binding.tvAmount.visibility = View.GONE
        binding.tvTitle.text = paymentOption.name
        binding.tvAmount.text = resources.getString(R.string.payment_amount_baht, paymentOption.price.thousands(2))

        with(ContextCompat.getColor(context, R.color.white)) {
            binding.tvTitle.setTextColor(this)
            binding.tvAmount.setTextColor(this)
        }
        paymentOption.quantityAvailable
                .let {
                    // null means no limit. Exactly 1 takes the singular string. Every other value,
                    // including 0, takes the plural one, so 5 yields the tickets-left text with
                    // "5".
                    when (it) {
                        null -> {
                            resources.getString(R.string.event_detail_unlimited_ticket_left)
                        }
                        1 -> {
                            resources.getString(R.string.event_detail_ticket_left, it.toString())
                        }
                        else -> {
                            resources.getString(R.string.event_detail_tickets_left, it.toString())
                        }
                    }
                }
                .also {
                    binding.tvDeadline.text = it
                }

        binding.tvDeadline.setTextColor(ContextCompat.getColor(context, R.color.fontThird))

        // The listener sits on the whole row, so a tap anywhere reports paymentOption.
        setOnClickListener { onTicketOptionClicked(paymentOption) }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun setEventDetailButtonTint() {
        // A minus sign before a state attribute matches views where that state is off, so the
        // first entry covers disabled buttons.
        val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
        )

        val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.eventDetailPrimary),
                AppColor.Primary(context).v500
        )

        val myList = ColorStateList(states, colors)
        binding.rbCheck.buttonTintList = myList
    }

    fun setSelectedDrawable() {
        // Converted from dp to pixels for the current display.
        val radius = 8f.toDP(context)
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.eventDetailBackground))
            setStroke(1.toDP(context), AppColor.Primary(context).v500)
            // The eight values give an x and a y radius for each of the four corners, so all
            // corners round equally.
            cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        }
    }

    fun setUnselectedDrawable() {
        background = ContextCompat.getDrawable(context, R.drawable.bg_unselected_eveny_payment_type)
        // Disabled so the radio takes the disabled tint; check(true) re-enables it for the
        // selected row.
        binding.rbCheck.isEnabled = false
    }
}
