/*
 * Fills a row from one TimelineItem each time init runs. It formats the times with toTimelineTime,
 * empties the body frame, adds an event body or a plain body, then adds one text row for each
 * content entry that is not QR. A subclass changes only the icon colour, through iconColor, which
 * init reads on every call. Because init clears the body and resets the padding and the click
 * listener, a reused view holds nothing from its previous item.
 */
package whiz.u.library.widget.today

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.TimelineItem
import whiz.u.library.data.enumeration.TimeLineBodyFontStyle
import whiz.u.library.data.enumeration.TimeLineItemType
import whiz.u.library.databinding.ViewTimelineBodyBinding
import whiz.u.library.databinding.ViewTimelineContentBinding
import whiz.u.library.databinding.ViewTimelineEventBodyBinding
import whiz.u.library.databinding.ViewTimelineItemBinding
import whiz.u.library.extension.toTimelineTime
import whiz.u.library.utility.generateSimpleQRCode

/**
 * A timeline row of another day: its start and end times beside a body of title rows; an event's
 * body also shows its QR code. A tap hands the item's link on.
 */
open class TimelineItemView : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Protected so subclasses can reach the inflated views; it is inflated on the first access,
     * inside init.
     */
    protected val binding by lazy {
        ViewTimelineItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The subclass for the present day overrides this getter with the primary colour.
     */
    protected open val iconColor: Int
        get() = ContextCompat.getColor(context, R.color.viewBaseThird)

    fun init(item: TimelineItem, onItemClicked: (String) -> Unit, isLastItem: Boolean = false) {
        binding.cvIcon.setCardBackgroundColor(iconColor)
        binding.tvStartTime.text = item.startTime.toTimelineTime()
        binding.tvEndTime.text = item.endTime.toTimelineTime()
        val inflater = LayoutInflater.from(context)
        // Without this, each rebind would stack another body layout under the previous one.
        binding.flBody.removeAllViews()
        // Only the EVENT type string selects the event body; every other type gets the plain body.
        val rows = if (item.type == TimeLineItemType.EVENT.type) {
            ViewTimelineEventBodyBinding.inflate(inflater, binding.flBody, true).apply {
                // Only the first QR-styled entry is used, and its title is the text passed to the
                // QR generator. With no such entry the image is set to null, which clears any
                // earlier code.
                val qrCode = item.contents.firstOrNull { it.style == TimeLineBodyFontStyle.QR.style }
                ivQrCode.setImageDrawable(qrCode?.let { generateSimpleQRCode(context, it.title) })
            }.llTimelineContent
        } else {
            ViewTimelineBodyBinding.inflate(inflater, binding.flBody, true).llTimelineContent
        }
        // QR entries are left out here, so they appear only as the image. HEADER entries become
        // bold in their current font family, and all other entries keep the default style.
        item.contents.filter { it.style != TimeLineBodyFontStyle.QR.style }.forEach { content ->
            ViewTimelineContentBinding.inflate(inflater, rows, true).tvTitle.apply {
                text = content.title
                if (content.style == TimeLineBodyFontStyle.HEADER.style) setTypeface(typeface, Typeface.BOLD)
            }
        }
        // The last row leaves room below it so the list does not end on the card's edge.
        setPadding(0, 0, 0, if (isLastItem) LAST_ITEM_BOTTOM_PADDING else 0)
        // Each call sets a new listener that replaces the last one, carrying this item's linkTo.
        setOnClickListener { onItemClicked(item.linkTo) }
    }

    companion object {
        /**
         * Given to setPadding, which takes pixels, so the value is not scaled by density. The same
         * call also sets the left, top and right padding to 0.
         */
        private const val LAST_ITEM_BOTTOM_PADDING = 48
    }
}
