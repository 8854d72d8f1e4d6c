/*
 * Turns a flat list of Item rows into a RecyclerView list of section headers, checkable selection
 * rows and thin dividers. The row kind comes from which Item fields are set. The same rule picks
 * the view type in getItemViewType, the view class in onCreateViewHolder and the binding in
 * onBindViewHolder, so these three methods must stay in step. Taps on selection rows go to
 * onItemChecked with the row's item.
 */
package whiz.u.library.widget.event.profile.selection.multiple

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.EventProfileInformationSelectionItem

class EventProfileInformationMultipleSelectionAdapter(
    private val context: Context,
    private val selectionItems: List<Item>,
    private val onItemChecked: (EventProfileInformationSelectionItem) -> Unit
) : RecyclerView.Adapter<EventProfileInformationMultipleSelectionAdapter.ViewHolder>() {
    /**
     * The kind of row depends on which field is non-null. header wins over selectionItem, and an
     * Item with both null becomes a divider.
     */
    data class Item (
        var header: String? = null,
        val selectionItem: EventProfileInformationSelectionItem? = null,
        val isDividerShown: Boolean? = null
    )

    /**
     * value is the integer that RecyclerView receives as the view type.
     */
    enum class EventProfileInformationMultipleSelectionViewType(val value: Int){
        HEADER(0),
        ITEM(1),
        DIVIDER(2);
    }

    override fun getItemCount(): Int = selectionItems.size

    /**
     * For example, Item(header = "A", selectionItem = x) gives 0 (HEADER), Item(selectionItem = x)
     * gives 1 (ITEM), and Item() gives 2 (DIVIDER).
     */
    override fun getItemViewType(position: Int): Int {
        val item = selectionItems[position]
        return when {
            item.header != null -> EventProfileInformationMultipleSelectionViewType.HEADER.value
            item.selectionItem != null -> EventProfileInformationMultipleSelectionViewType.ITEM.value
            else -> EventProfileInformationMultipleSelectionViewType.DIVIDER.value
        }
    }

    /**
     * Divider rows have nothing to bind. The safe casts skip binding when a holder's view does not
     * match the row kind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = selectionItems[position]
        when {
            item.header != null -> (holder.view as? EventProfileInformationMultipleSelectionHeaderView)?.init(header = item.header.orEmpty())
            item.selectionItem != null -> (holder.view as? EventProfileInformationMultipleSelectionItemView)?.init(
                profileInformationItem = item.selectionItem,
                onItemChecked = onItemChecked
            )
        }
    }

    /**
     * The views are built in code, so they need explicit RecyclerView layout params to fill the
     * row width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            EventProfileInformationMultipleSelectionViewType.HEADER.value -> {
                val view = EventProfileInformationMultipleSelectionHeaderView(context)
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ViewHolder(view = view)
            }
            EventProfileInformationMultipleSelectionViewType.ITEM.value -> {
                val view = EventProfileInformationMultipleSelectionItemView(context)
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                ViewHolder(view = view)
            }
            else -> {
                // A divider is a TextView exactly 1 pixel high, filled with the eventDetailPrimary
                // color.
                val view = TextView(context)
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    1
                )
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.eventDetailPrimary))
                ViewHolder(view = view)
            }
        }
    }

    /**
     * view keeps the concrete row view so that onBindViewHolder can cast it back to its type.
     */
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

}
