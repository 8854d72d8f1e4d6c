/*
 * Draws one selectable row with an icon loaded from a URL, a title, and an add or remove action
 * button that reflects isChecked. init must run on every bind, and the row looks checked or
 * unchecked only according to the item passed in. Tapping the row never changes that state here;
 * it passes the item to onItemChecked, and the caller is expected to call init again to redraw.
 */
package whiz.u.library.widget.event.profile.selection.multiple

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import whiz.u.library.R
import whiz.u.library.data.entity.EventProfileInformationSelectionItem
import whiz.u.library.databinding.ViewEventProfileInformationMultipleSelectionItemBinding
import whiz.u.library.extension.show

class EventProfileInformationMultipleSelectionItemView : ConstraintLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated into this view on the first access to binding, which happens in init.
     */
    private val bindingLazy = lazy {
        ViewEventProfileInformationMultipleSelectionItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val binding: ViewEventProfileInformationMultipleSelectionItemBinding by bindingLazy

    fun init(profileInformationItem: EventProfileInformationSelectionItem, onItemChecked: (EventProfileInformationSelectionItem) -> Unit){
        binding.ivIcon.show(url = profileInformationItem.iconUrl)
        binding.tvTitle.text = profileInformationItem.title

        // Both branches set the card color, the icon and the tint. A reused RecyclerView row
        // therefore keeps no look from the item it showed before. Checked rows show a white remove
        // icon on the remove background. Unchecked rows show an add icon tinted with the add-item
        // color.
        if(profileInformationItem.isChecked) {
            binding.cvAction.setCardBackgroundColor(ContextCompat.getColor(context, R.color.eventProfileInformationMultipleSelectionRemoveBackground))
            binding.ivAction.show(drawable = R.drawable.ic_remove)
            binding.ivAction.setColorFilter(Color.WHITE)
        } else {
            binding.cvAction.setCardBackgroundColor(ContextCompat.getColor(context, R.color.eventProfileInformationMultipleSelectionAddBackground))
            binding.ivAction.show(drawable = R.drawable.ic_add)
            binding.ivAction.setColorFilter(ContextCompat.getColor(binding.ivAction.context, R.color.eventProfileInformationMultipleSelectionAddItemBackground))
        }


        // The listener is replaced on each bind, so a reused row reports only its current item.
        setOnClickListener {
            onItemChecked(profileInformationItem)
        }
    }
}
