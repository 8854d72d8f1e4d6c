/*
 * Lists the same CustomGroupItem entries as CustomClassGroupAdapter but for picking sections: rows
 * with a section are bound in selection mode and rows without one are titles. It reuses
 * CustomClassGroupAdapter's view type values and the same background choice based on neighbouring
 * titles. Whether a section shows as selected comes only from its isSelected field. The adapter
 * holds no selection state and only reports the tapped position, so the caller must change the
 * data and notify the adapter to show a new choice.
 */
package whiz.u.library.widget.collaboration.custom_group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.utility.getItemPositionType

class CustomClassGroupSelectSectionAdapter(
    private val context: Context,
    private val classColor: Int,
    private val items: List<CustomClassGroupAdapter.CustomGroupItem>,
    private val onItemSelected: (itemIndex: Int) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    // Out-of-range positions such as -1 count as titles, which the neighbour checks in
    // onBindViewHolder depend on.
    override fun getItemViewType(position: Int): Int {
        return if (items.getOrNull(position)?.section != null) CustomClassGroupAdapter.CustomGroupType.CLASS.viewType else CustomClassGroupAdapter.CustomGroupType.TITLE.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // Example: in items [title, A, B, title], A sees a title before it and B sees a title
        // after it.
        val prevViewType = getItemViewType(position - 1)
        val isPrevTitle = prevViewType == CustomClassGroupAdapter.CustomGroupType.TITLE.viewType
        val nextViewType = getItemViewType(position + 1)
        val isNextTitle = nextViewType == CustomClassGroupAdapter.CustomGroupType.TITLE.viewType

        item?.let {
            if (item.section != null) {
                val view = holder.itemView as? CustomClassGroupItemView
                view?.let {
                    // The lambda captures position at bind time, so the index reported is the one
                    // the row had when it was last bound.
                    view.initSectionSelection(classColor, item.section, onItemSelected = {
                        onItemSelected.invoke(position)
                    })

                    // Neighbouring titles decide the rounded shape of the item background
                    val itemPositionType = getItemPositionType(isNextTitle, isPrevTitle)
                    view.background = when (itemPositionType) {
                        ItemPosition.SINGLE.position -> ContextCompat.getDrawable(view.context,
                            R.drawable.bg_list_item_single)
                        ItemPosition.FIRST.position -> ContextCompat.getDrawable(view.context,
                            R.drawable.bg_list_item_first)
                        ItemPosition.LAST.position -> ContextCompat.getDrawable(view.context,
                            R.drawable.bg_list_item_last)
                        else -> ContextCompat.getDrawable(view.context, R.drawable.bg_list_item_middle)
                    }
                }
            } else {
                val view = holder.itemView as? CustomClassGroupTitleView
                view?.let {
                    view.init(item.title.orEmpty())
                }
            }
        }
    }

    // Any viewType other than CLASS builds a title view; views use the adapter's context, not
    // parent's.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CustomClassGroupAdapter.CustomGroupType.CLASS.viewType) {
            val view = CustomClassGroupItemView(context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
            }

            ViewHolder(view)
        } else {
            val view = CustomClassGroupTitleView(context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT)
            }

            ViewHolder(view)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
