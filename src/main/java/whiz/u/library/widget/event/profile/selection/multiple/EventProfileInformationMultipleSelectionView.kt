/*
 * A ConstraintLayout that shows a title and a list of selectable items, split into a checked
 * section above a divider row and an unchecked section below it. init builds one row list with a
 * header, the checked items, the divider, then the unchecked items, and passes it to the adapter.
 * A tap flips the item's flag, moves its row to the end of the matching section, updates the
 * header count, and then calls the caller's callback. The binding inflates lazily, so nothing
 * appears until init or another binding access.
 */
package whiz.u.library.widget.event.profile.selection.multiple

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.EventProfileInformationSelectionItem
import whiz.u.library.databinding.ViewEventProfileInformationMultipleSelectionBinding

class EventProfileInformationMultipleSelectionView: ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Passing true attaches the inflated layout as this view's child, and the lazy delegate makes
     * sure that happens only once.
     */
    private val bindingLazy = lazy { ViewEventProfileInformationMultipleSelectionBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binding: ViewEventProfileInformationMultipleSelectionBinding
        get() = bindingLazy.value
    /**
     * Row model handed to the adapter below; the tap handler edits it in place and sends a
     * matching notify call for each edit.
     */
    private val items = mutableListOf<EventProfileInformationMultipleSelectionAdapter.Item>()

    fun init(title: String, selectionItems: List<EventProfileInformationSelectionItem>, onItemChecked: (EventProfileInformationSelectionItem) -> Unit) {
        binding.tvTitle.text = title
        binding.rvItem.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    (layoutManager as LinearLayoutManager).orientation
                ).apply {
                    setDrawable(
                        ContextCompat.getDrawable(context, R.drawable.divider_large_item_vertical)!!
                    )
                }
            )

            items.apply {
                // Clearing first lets another init call rebuild the rows rather than append to
                // them.
                clear()

                addAll(
                    mutableListOf<EventProfileInformationMultipleSelectionAdapter.Item>()
                        .apply {
                            // Example: A checked, B and C unchecked give the rows header(1), A,
                            // divider, B, C.
                            val checkedItems = selectionItems.filter { it.isChecked }
                            val uncheckedItems = selectionItems.filter { !it.isChecked }

                            // The header text is formatted with the number of checked items.
                            add(
                                EventProfileInformationMultipleSelectionAdapter.Item(
                                    header = resources.getString(R.string.event_profile_information_multiple_selection_food_allergy_header, checkedItems.size)
                                )
                            )

                            addAll(
                                checkedItems.map { EventProfileInformationMultipleSelectionAdapter.Item(selectionItem = it) }
                            )

                            add(EventProfileInformationMultipleSelectionAdapter.Item(isDividerShown = true))

                            addAll(
                                uncheckedItems.map { EventProfileInformationMultipleSelectionAdapter.Item(selectionItem = it) }
                            )
                        }
                )
            }

            // The click callback gets a selection item; its flag is flipped first, so the branch
            // below acts on the new state.
            adapter = EventProfileInformationMultipleSelectionAdapter(context, items) { item ->
                binding.rvItem.adapter.also { adapter ->
                    item.isChecked = !item.isChecked
                    if (item.isChecked) { // if item is checked, move it to the end of the checked section
                        // The row is found by id, and a new wrapper Item is built around the same
                        // selection item for the new position.
                        val itemIndex = items.indexOfFirst { it.selectionItem?.id == item.id }
                        items.removeAt(itemIndex)
                        adapter?.notifyItemRemoved(itemIndex)

                        // The divider is the one row whose isDividerShown is non-null. Inserting
                        // at its index puts the item last among the checked rows, for example
                        // checking C in header, A, divider, B, C gives header, A, C, divider, B.
                        val dividerIndex = items.indexOfFirst { it.isDividerShown != null }
                        if (dividerIndex > -1) {
                            items.add(
                                dividerIndex,
                                EventProfileInformationMultipleSelectionAdapter.Item(selectionItem = item)
                            )
                            adapter?.notifyItemInserted(dividerIndex)
                        }
                    } else { // if item is unchecked, move it to the end of the list
                        val itemIndex = items.indexOfFirst { it.selectionItem?.id == item.id }
                        if (itemIndex > -1) {
                            items.removeAt(itemIndex)
                            adapter?.notifyItemRemoved(itemIndex)

                            // Example: unchecking A in header, A, C, divider, B removes index 1,
                            // then appends at size 4, giving header, C, divider, B, A.
                            val newItemIndex = items.size
                            items.add(
                                newItemIndex,
                                EventProfileInformationMultipleSelectionAdapter.Item(selectionItem = item)
                            )
                            adapter?.notifyItemInserted(newItemIndex)
                        }
                    }

                    /** Change header title */
                    val headerTitleIndex = items.indexOfFirst { it.header != null }
                    if (headerTitleIndex > -1) {
                        // The count is rebuilt from the checked flags on every tap instead of
                        // being kept as a running total.
                        val selectedCount = items.filter { it.selectionItem != null && it.selectionItem.isChecked }.size
                        items.getOrNull(headerTitleIndex)?.header = resources.getString(R.string.event_profile_information_multiple_selection_food_allergy_header, selectedCount)
                        adapter?.notifyItemChanged(headerTitleIndex)
                    }

                    // The caller is told only after the rows and the header have been updated.
                    onItemChecked(item)
                }
            }
        }
    }
}
