/*
 * Renders one seat indicator made of a chair icon and either a check mark or a text label, tinted
 * by an optional hex color. Callers set everything through init, and calling init again redraws
 * the same view.
 */
package whiz.u.library.widget.planner.schedule

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.databinding.ViewScheduleSeatItemBinding
import whiz.u.library.extension.show

class ScheduleSeatItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated and attached to this view on the first access of binding, which only
     * happens in init. The child views are therefore created by the first init call and not by any
     * constructor.
     */
    private val bindingLazy = lazy { ViewScheduleSeatItemBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding by bindingLazy

    fun init(seatAmount: Int, colorHex: String, isRegistered: Boolean, isPaid: Boolean = false) {
        binding.ivChair.show(R.drawable.ic_chair)
        binding.ivRegisteredSeat.show(R.drawable.ic_check)
        // A blank color makes both icons use the fontPrimary resource. A non-blank value that
        // Color.parseColor cannot read throws IllegalArgumentException.
        if (colorHex.isNotBlank()) {
            binding.ivChair.setColorFilter(Color.parseColor(colorHex))
            binding.ivRegisteredSeat.setColorFilter(Color.parseColor(colorHex))
        } else {
            binding.ivChair.setColorFilter(ContextCompat.getColor(context, R.color.fontPrimary))
            binding.ivRegisteredSeat.setColorFilter(ContextCompat.getColor(context, R.color.fontPrimary))
        }

        // Paid takes priority, so isRegistered is ignored and the label shows the paid-course
        // string. Otherwise a registered seat shows only the check icon, and an unregistered one
        // shows only the count: seatAmount 3 gives the text 3.
        if (isPaid) {
            binding.ivRegisteredSeat.visibility = View.GONE
            binding.tvSeat.visibility = View.VISIBLE
            binding.tvSeat.text = resources.getString(R.string.planner_paid_course)
        } else {
            if (isRegistered) {
                binding.ivRegisteredSeat.visibility = View.VISIBLE
                binding.tvSeat.visibility = View.GONE
            } else {
                binding.ivRegisteredSeat.visibility = View.GONE
                binding.tvSeat.visibility = View.VISIBLE
                binding.tvSeat.text = seatAmount.toString()
            }
        }
    }
}
