/*
 * Renders one selectable card with a title and subtitle, coloured by its checked state, and
 * reports each click as the opposite of the state it was last bound with. Its layout is inflated
 * on first access to the binding and attached to the view itself. Colours are read from resources
 * once, when the view is constructed.
 */
package whiz.u.library.widget.event.profile.selection.single

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewEventProfileInformationSingleSelectionItemBinding

class EventProfileInformationSingleSelectionItemView: ConstraintLayout {
    /**
     * Inflation is deferred until binding is first read, so the layout is created on the first
     * init call rather than in a constructor.
     */
    private val bindingLazy = lazy(ItemBindingInflater(this))
    private val binding get() = bindingLazy.value

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val checkedTextColor = Color.WHITE
    /**
     * Resolved once per view at construction, so every later setCheck reuses these values.
     */
    private var defaultBackgroundColor = ContextCompat.getColor(context, R.color.eventComponentBackground)
    private var checkedBackgroundColor = AppColor.Primary(context).v500
    private var defaultTextColor = ContextCompat.getColor(context, R.color.eventDetailPrimary)

    private fun setCheck(isChecked: Boolean) {
        if (isChecked) {
            binding.cvBackground.setCardBackgroundColor(checkedBackgroundColor)
            binding.tvTitle.setTextColor(checkedTextColor)
            binding.tvSubTitle.setTextColor(checkedTextColor)
        } else {
            binding.cvBackground.setCardBackgroundColor(defaultBackgroundColor)
            binding.tvTitle.setTextColor(defaultTextColor)
            binding.tvSubTitle.setTextColor(defaultTextColor)
        }
    }

    fun init(title: String, subTitle: String, isChecked: Boolean, onItemChecked: (Boolean) -> Unit) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        setCheck(isChecked)

        // Clicking toggles the current check state
        setOnClickListener {
            // isChecked is the value captured at this init call, so a click reports its negation.
            // For example, a view bound with false passes true. The card only shows the new state
            // once it is rebound with init.
            onItemChecked(!isChecked)
        }
    }

    private class ItemBindingInflater(private val view: EventProfileInformationSingleSelectionItemView)
        : Function0<ViewEventProfileInformationSingleSelectionItemBinding> {
        override fun invoke(): ViewEventProfileInformationSingleSelectionItemBinding {
            return ViewEventProfileInformationSingleSelectionItemBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                true
            )
        }
    }
}
