/*
 * Fills one list row with an item's title, participant count and enrollment count, and paints its
 * card with the colour given by the adapter. The layout is inflated into this view the first time
 * binding is read, which happens on the first init call. Calling init again rebinds the same
 * inflated views.
 */
package whiz.u.library.widget.event.statistic_chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.databinding.ViewNationalityQuantityItemBinding

class EventOrganizerEventStatisticChartItemView : ConstraintLayout {

    constructor(context: Context) : super(context) { }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { }

    /**
     * Lazy, so inflation and attaching to this layout happen once, on first access, after
     * construction has finished.
     */
    private val binding: ViewNationalityQuantityItemBinding by lazy {
        ViewNationalityQuantityItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(nationalityQuantity: EventOrganizerAttendeeInfoItem, color: Int) {
        this.binding.tvQuantity.also { view ->
            view.text = nationalityQuantity.participantCount.toString()
            // The count text always uses the primary colour; only the card takes the per-item
            // colour.
            view.setTextColor(AppColor.Primary(view.context).v500)
        }
        this.binding.tvNationality.text = nationalityQuantity.title
        this.binding.tvAmount.text = nationalityQuantity.enrollmentCount.toString()
        // This colour is the bar's colour at the same index, which links the row to its bar.
        this.binding.cvNationality.setCardBackgroundColor(color)
    }
}
