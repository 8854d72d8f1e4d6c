/*
 * Shows registration slots grouped under title rows in a RecyclerView. Each Item is a title row
 * when its slot is null. getItemViewType reports the row type, and onCreateViewHolder uses it to
 * inflate a slot holder or a title holder. onBindViewHolder checks the view types of both
 * neighbours to pick a rounded background for each slot, with a primary variant for the current
 * slot.
 */
package whiz.u.library.widget.menu.registration.slot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.RegistrationSlot
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.databinding.ViewRegistrationSlotBinding
import whiz.u.library.databinding.ViewRegistrationSlotTitleBinding
import whiz.u.library.utility.getItemPositionType

class RegistrationSlotAdapter(private val items: List<Item>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class RegistrationSlotViewType(val type: Int) {
        TITLE(0),
        SLOT(1)
    }

    /**
     * An item with a non-null slot is a slot row even if title is also set; any other item is a
     * title row.
     */
    data class Item(val title: String? = null, val slot: RegistrationSlot? = null)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items.getOrNull(position)?.run {
            // Neighbour positions may fall outside the list, and getItemViewType returns TITLE
            // there, so the first and last slots count as bordered by a title; e.g. in [title, A,
            // B], B has a slot before it and TITLE after it.
            val previousItemViewType = getItemViewType(position - 1)
            val isPrevTitle = previousItemViewType == RegistrationSlotViewType.TITLE.type
            val isNextTitle = getItemViewType(position + 1) == RegistrationSlotViewType.TITLE.type
            (holder as? RegistrationSlotViewHolder)?.run {
                slot
                    ?.also {
                        init(it)
                        // The next-title flag is passed first and the previous-title flag second;
                        // the result is matched against ItemPosition values, and anything
                        // unmatched falls to the middle background.
                        val background = getItemPositionType(isNextTitle, isPrevTitle).run {
                            when (this) {
                                ItemPosition.SINGLE.position -> {
                                    if (it.isCurrent) R.drawable.bg_list_item_single_primary
                                    else R.drawable.bg_list_item_single
                                }
                                ItemPosition.FIRST.position -> {
                                    if (it.isCurrent) R.drawable.bg_list_item_first_primary
                                    else R.drawable.bg_list_item_first
                                }
                                ItemPosition.LAST.position -> {
                                    if (it.isCurrent) R.drawable.bg_list_item_last_primary
                                    else R.drawable.bg_list_item_last
                                }
                                else -> {
                                    if (it.isCurrent) R.drawable.bg_list_item_middle_primary
                                    else R.drawable.bg_list_item_middle
                                }
                            }
                        }
                        // Set on every bind, so a recycled holder never keeps the background of
                        // the slot it showed before.
                        itemView.background = ContextCompat.getDrawable(itemView.context, background)
                    }
            }
            (holder as? RegistrationSlotTitleViewHolder)?.run {
                title?.also { init(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        fun binding() = ViewRegistrationSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Any view type other than SLOT, including unexpected ones, gets a title holder; the local
        // binding function inflates the slot layout only on the slot branch.
        return if (viewType == RegistrationSlotViewType.SLOT.type) RegistrationSlotViewHolder(binding())
        else RegistrationSlotTitleViewHolder(
            ViewRegistrationSlotTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return items.getOrNull(position)?.run {
            if (slot != null) RegistrationSlotViewType.SLOT.type
            else RegistrationSlotViewType.TITLE.type
        } ?: RegistrationSlotViewType.TITLE.type
    }

    override fun getItemCount() = items.size
}
