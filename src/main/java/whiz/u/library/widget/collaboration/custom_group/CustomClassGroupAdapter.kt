/*
 * Shows a flat list in a RecyclerView where each entry with a section becomes a class row and each
 * entry without one becomes a title row. getItemViewType picks the row kind from whether section
 * is null. onCreateViewHolder builds the matching custom view, and onBindViewHolder fills it and
 * picks a rounded background from whether the rows on either side are titles. The editable flag
 * lives in the adapter and is passed to every class row on bind, so changing it through
 * updateIsShareGroupEditable rebinds the whole list.
 */
package whiz.u.library.widget.collaboration.custom_group

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.ShareSectionClass
import whiz.u.library.data.enumeration.ItemPosition
import whiz.u.library.utility.getItemPositionType

class CustomClassGroupAdapter(
    private val context: Context,
    private val classColor: Int,
    private val items: List<CustomGroupItem>,
    private val onShowMoreClicked: (classCode: String, className: String) -> Unit = { _, _ -> },
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Read on every bind, so rows already on screen show a new value only after the full refresh
    // that updateIsShareGroupEditable triggers.
    private var shareGroupEditable = false

    data class CustomGroupItem(
        val title: String? = null,
        val section: ShareSectionClass? = null,
    )

    override fun getItemCount(): Int {
        return items.size
    }

    // getOrNull makes positions outside the list, such as -1 or itemCount, count as titles, and
    // onBindViewHolder relies on this for the first and last rows.
    override fun getItemViewType(position: Int): Int {
        return if (items.getOrNull(position)?.section != null) CustomGroupType.CLASS.viewType else CustomGroupType.TITLE.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // Example: at position 0 the previous position is -1, which reads as a title, so the first
        // class row is treated as following a title.
        val prevViewType = getItemViewType(position - 1)
        val isPrevTitle = prevViewType == CustomGroupType.TITLE.viewType
        val nextViewType = getItemViewType(position + 1)
        val isNextTitle = nextViewType == CustomGroupType.TITLE.viewType

        item?.let {
            if (item.section != null) {
                // The safe cast leaves the row unbound instead of throwing when the holder's view
                // is of another type.
                val view = holder.itemView as? CustomClassGroupItemView
                view?.let {
                    view.init(classColor, shareGroupEditable, item.section, onShowMoreClicked)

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

    // Any viewType other than CLASS builds a title view; parent is ignored and views are built
    // with the adapter's own context.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == CustomGroupType.CLASS.viewType) {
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

    fun updateIsShareGroupEditable(isShareGroupEditable: Boolean) {
        // Comparing first skips a full refresh when the flag has not changed.
        if (shareGroupEditable != isShareGroupEditable) {
            shareGroupEditable = isShareGroupEditable
            notifyDataSetChanged()
        }
    }

    // These values are the view types RecyclerView receives, and
    // CustomClassGroupSelectSectionAdapter reuses them.
    enum class CustomGroupType(val viewType: Int) {
        TITLE(0),
        CLASS(1)
    }

    // Holds no view references; binding reaches the row by casting itemView.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
