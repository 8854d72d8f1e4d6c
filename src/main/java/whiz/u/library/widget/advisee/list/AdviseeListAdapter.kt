/*
 * A RecyclerView adapter for a flat list that mixes section headers and advisee rows. An item with
 * a non-null header becomes a header row and an item with a null header becomes a student row.
 * getItemViewType picks the type, onCreateViewHolder builds the matching view, and
 * onBindViewHolder calls the bind overload for that item. The list is read live, so changes the
 * caller makes to it show after a notify.
 */
package whiz.u.library.widget.advisee.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Student

class AdviseeListAdapter(
    private val context: Context,
    private val items: List<AdviseeItem>,
    private val onItemClickedListener: (Student) -> Unit,
    private val onImageClicked: (ImageView, Student) -> Unit
) : RecyclerView.Adapter<AdviseeListAdapter.ViewHolder>() {

    /**
     * emptyType is the value used for header rows, and itemType is used for student rows.
     */
    private val itemType = 1
    private val emptyType = 0

    data class AdviseeItem(val header: String?, val advisee: Student?)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position yields null, and nothing is bound.
        val item = items.getOrNull(position)
        val itemView = holder.itemView

        if (item != null) {
            if (item.header == null) {
                // A row with no header must carry an advisee, or the non-null assertion throws.
                itemView.bind(item.advisee!!)
            } else {
                itemView.bind(item.header)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // View type 0 gives a header and any other value gives an advisee row; both fill the width
        // and wrap their height.
        val itemView: View = when (viewType) {
            emptyType -> AdviseeListHeader(context).also {
                it.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            else -> AdviseeListItem(context).also {
                it.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
        }
        return ViewHolder(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // A non-null header makes the item a header even when an advisee is also set.
        return if (items[position].header == null) itemType else emptyType
    }

    private fun View.bind(header: String) {
        (this as? AdviseeListHeader)?.init(header)
    }

    private fun View.bind(student: Student) {
        (this as? AdviseeListItem)?.init(student, onItemClickedListener, onImageClicked)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
