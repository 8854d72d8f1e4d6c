/*
 * Binds an event to a small card. The cover URL goes to the background with blur radius 16 and to
 * the cover image, and the start date becomes an uppercased abbreviated date. Name, venue and a
 * click callback follow. Two setters let the host swap the gradient drawable and the title colour,
 * and since init touches neither, their values survive rebinding.
 */
package whiz.u.library.widget.event.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewEventSmallItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showBlurImage
import whiz.u.library.extension.toLocalDate
import whiz.u.library.extension.toTodayAbbreviatedDateFormat

class EventSmallItemView : ConstraintLayout {

    /**
     * Inflated on first binding access, so calling setGradientDrawable or setTitleColor before
     * init also inflates the layout into this view.
     */
    private val bindingLazy = lazy {
        ViewEventSmallItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: ViewEventSmallItemBinding
        get() = bindingLazy.value

    fun init(
        event: Event,
        onEventClicked: (Event) -> Unit,
    ) {
        binding.ivCardBackground.showBlurImage(
            event.coverImageUrl,
            blurRadius = 16,
        )

        binding.ivCover.show(
            event.coverImageUrl,
        )

        // Only the start date is shown, forced non-null with !!. Locale.ROOT makes uppercasing
        // independent of the device locale, so an "i" never becomes a dotted capital under a
        // Turkish locale.
        binding.tvTime.text = event.startedAt.toLocalDate()!!.toTodayAbbreviatedDateFormat()
            .uppercase(Locale.ROOT)
        binding.tvName.text = event.name
        binding.tvVenue.text = event.venue
        // Each init replaces any earlier listener, so clicks report the most recently bound event.
        setOnClickListener { onEventClicked(event) }
    }

    fun setGradientDrawable(@DrawableRes drawable: Int) {
        // ContextCompat.getDrawable can return null, in which case the gradient view's background
        // is simply cleared.
        val gradient = ContextCompat.getDrawable(context, drawable)
        binding.vGradient.background = gradient
    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.tvName.setTextColor(color)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
