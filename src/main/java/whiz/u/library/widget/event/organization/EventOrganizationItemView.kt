/*
 * Renders one organization row: the cover image, a blurred copy of the same image as the card
 * background, and the name, and it makes the whole row clickable. The layout is inflated lazily
 * through BindingInflater and attached to this view on the first init call. Because init
 * overwrites every field and the listener, a recycled row can be rebound safely for another
 * organization.
 */
package whiz.u.library.widget.event.organization

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.Organization
import whiz.u.library.databinding.ViewEventOrganizationActivityUnitItemBinding
import whiz.u.library.extension.showBlurImage
import whiz.u.library.extension.show

class EventOrganizationItemView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private val bindingLazy: Lazy<ViewEventOrganizationActivityUnitItemBinding> =
        lazy(BindingInflater(this))

    private val binding: ViewEventOrganizationActivityUnitItemBinding
        get() = bindingLazy.value

    fun init(organization: Organization, onOrganizationClicked: (Organization) -> Unit) {
        binding.ivCover.show(organization.coverImageUrl)
        binding.ivCardBackground.showBlurImage(organization.coverImageUrl, defaultValue)
        binding.tvName.text = organization.name
        // This replaces any earlier listener, so a recycled row reports the organization it was
        // last bound to.
        setOnClickListener { onOrganizationClicked(organization) }
    }

    // Inflates the layout and attaches it to this view.
    class BindingInflater(private val view: EventOrganizationItemView) :
        Function0<ViewEventOrganizationActivityUnitItemBinding> {

        override fun invoke(): ViewEventOrganizationActivityUnitItemBinding =
            ViewEventOrganizationActivityUnitItemBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                true
            )
    }

    companion object {
        /**
         * Passed unchanged as the second argument of showBlurImage for the card background.
         */
        private const val defaultValue = 25
    }
}
