/*
 * Binds an event to a large card whose background depends on whether a cover URL exists. A
 * non-blank URL clears any plain background, shows the gradient and loads the URL with blur radius
 * 25, while a blank one paints gray v500 and hides the gradient. The cover image, a time range
 * built from the start and end dates, the name and the venue are then filled, and the view reports
 * clicks with its event.
 */
package whiz.u.library.widget.event.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import whiz.u.library.data.entity.AppColor
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewEventLargeItemBinding
import whiz.u.library.extension.show
import whiz.u.library.extension.showBlurImage
import whiz.u.library.extension.toEventDetailTime
import whiz.u.library.extension.toLocalDate

class EventLargeItemView : ConstraintLayout {

    private val bindingLazy = lazy {
        ViewEventLargeItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: ViewEventLargeItemBinding
        get() = bindingLazy.value

    fun init(
        event: Event,
        onEventClicked: (Event) -> Unit,
    ) {
        // isBlank treats empty and whitespace-only URLs alike, so a URL of " " takes the gray
        // branch.
        if (!event.coverImageUrl.isBlank()) {
            // Clearing the background removes a gray colour left by an earlier init with a blank
            // URL when the same view is bound again.
            binding.ivCardBackground.background = null
            binding.vGradient.isInvisible = false
            binding.ivCardBackground.showBlurImage(
                event.coverImageUrl,
                blurRadius = 25,
            )
        } else {
            binding.ivCardBackground.setBackgroundColor(AppColor.Accents.Gray().v500)
            // isInvisible keeps the gradient's layout space, so the card's measured size does not
            // change between branches.
            binding.vGradient.isInvisible = true
        }

        // The cover is loaded in both branches, including when the URL is blank.
        binding.ivCover.show(
            event.coverImageUrl,
        )
        // Only the start date is forced non-null with !!, so init throws when it cannot be
        // converted, while the end date is passed to toEventDetailTime as it is.
        binding.tvTime.text = event.startedAt.toLocalDate()!!.toEventDetailTime(event.endedAt.toLocalDate())
        binding.tvName.text = event.name
        binding.tvVenue.text = event.venue
        setOnClickListener { onEventClicked(event) }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
