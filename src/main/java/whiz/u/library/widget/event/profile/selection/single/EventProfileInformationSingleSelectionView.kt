/*
 * Shows a titled grid of selection items in which a click unchecks every item whose id differs
 * from the clicked one. init builds an adapter over the given list. On each click it rewrites
 * every item's isChecked, refreshes the grid so the item views rebind with the new states, and
 * then passes the click to the caller. The list passed to init is mutated in place, so the
 * caller's items carry the selection.
 */
package whiz.u.library.widget.event.profile.selection.single

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import whiz.u.library.data.entity.EventProfileInformationSelectionItem
import whiz.u.library.databinding.ViewEventProfileInformationSingleSelectionBinding

class EventProfileInformationSingleSelectionView: ConstraintLayout {
    private val bindingLazy = lazy(BindingInflater(this))
    private val binding get() = bindingLazy.value
    /**
     * Held so the click callback can refresh the grid it belongs to; it is assigned before the
     * grid can deliver any click.
     */
    private var adapter: EventProfileInformationSingleSelectionAdapter? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(
        title: String,
        eventProfileInformationSelectionItems: List<EventProfileInformationSelectionItem>,
        onItemChecked: (EventProfileInformationSelectionItem, Boolean) -> Unit
    ) {
        binding.tvTitle.text = title
        adapter = EventProfileInformationSingleSelectionAdapter(context, eventProfileInformationSelectionItems) { item, isChecked ->
            // Only the clicked item may stay checked
            eventProfileInformationSelectionItems.forEach {
                // Example: with ids 1, 2 and 3 where 2 is checked, clicking 1 passes true and
                // leaves only 1 checked. Clicking 2 while it is checked passes false and leaves
                // none checked.
                if (it.id == item.id) {
                    it.isChecked = isChecked
                } else {
                    it.isChecked = false
                }
            }
            adapter?.notifyDataSetChanged()
            onItemChecked(item, isChecked)
        }
        binding.gvItem.adapter = adapter
    }

    private class BindingInflater(private val view: EventProfileInformationSingleSelectionView)
        : Function0<ViewEventProfileInformationSingleSelectionBinding> {
        override fun invoke(): ViewEventProfileInformationSingleSelectionBinding {
            return ViewEventProfileInformationSingleSelectionBinding.inflate(
                 LayoutInflater.from(view.context),
                 view,
                 true)
        }
    }
}
