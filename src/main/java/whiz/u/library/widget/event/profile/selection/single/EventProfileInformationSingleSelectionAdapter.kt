/*
 * Binds a list of selection items to item views, reusing a recycled view when one is given, and
 * forwards each click to onSelectionChecked with the item and its toggled state.
 */
package whiz.u.library.widget.event.profile.selection.single

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import whiz.u.library.data.entity.EventProfileInformationSelectionItem

class EventProfileInformationSingleSelectionAdapter(
    val context: Context,
    val items: List<EventProfileInformationSelectionItem>,
    val onSelectionChecked: (EventProfileInformationSelectionItem, Boolean) -> Unit
): BaseAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Nothing? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is rebound rather than rebuilt; the cast below assumes every recycled
        // view came from this adapter.
        val view = if (convertView == null) {
            EventProfileInformationSingleSelectionItemView(context)
        } else {
            convertView
        }

        val item = items[position]
        (view as EventProfileInformationSingleSelectionItemView).init(
            item.title,
            item.subTitle,
            item.isChecked,
        ) {
            // The item's own state is not changed here; the callback decides what to do with it.
            onSelectionChecked(item, it)
        }

        return view
    }
}
