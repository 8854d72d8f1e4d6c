/*
 * Binds one event to a card view. On init it inflates its layout into itself, sends the cover URL
 * to both the cover and background images with blur radius 25, and fills in time, name and venue.
 * It shows a config icon only when enabled and makes the whole view clickable with the bound
 * event.
 */
package whiz.u.library.widget.event.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import whiz.u.library.data.entity.Event
import whiz.u.library.databinding.ViewEventItemBinding
import whiz.u.library.extension.showBlurImage
import whiz.u.library.extension.toEventDetailDate

class EventItemView : ConstraintLayout {

    /**
     * The layout is inflated on first binding access and attached to this view, so nothing is
     * shown before init.
     */
    private val bindingLazy = lazy {
        ViewEventItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private val binding: ViewEventItemBinding
        get() = bindingLazy.value

    fun init(
        event: Event,
        isConfigEnabled: Boolean,
        onEventClicked: (Event) -> Unit = {},
    ) {
        listOf(binding.ivCover, binding.ivCardBackground).forEach {
            it.showBlurImage(
                event.coverImageUrl,
                blurRadius = 25,
            )
        }
        binding.tvTime.text = event.startedAt.toEventDetailDate(event.endedAt)
        binding.tvName.text = event.name
        binding.tvVenue.text = event.venue
        binding.ivConfig.isVisible = isConfigEnabled
        // Each init replaces the previous click listener, so a rebound view reports only its
        // latest event, and the default callback ignores clicks.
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
