package whiz.u.library.widget.today

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.TimelineItem
import whiz.u.library.databinding.ViewTimelineItemBinding

/**
 * A timeline row of another day. A tap hands the item's link on.
 */
open class TimelineItemView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    protected val binding by lazy {
        ViewTimelineItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    protected open val iconColor: Int
        get() = ContextCompat.getColor(context, R.color.viewBaseThird)

    fun init(item: TimelineItem, onItemClicked: (String) -> Unit, isLastItem: Boolean = false) {
        binding.cvIcon.setCardBackgroundColor(iconColor)
        // The last row leaves room below it so the list does not end on the card's edge.
        setPadding(0, 0, 0, if (isLastItem) LAST_ITEM_BOTTOM_PADDING else 0)
        setOnClickListener { onItemClicked(item.linkTo) }
    }

    companion object {
        private const val LAST_ITEM_BOTTOM_PADDING = 48
    }
}
