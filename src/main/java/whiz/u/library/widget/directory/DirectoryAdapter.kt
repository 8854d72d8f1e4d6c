/*
 * Turns a list of Item entries into RecyclerView rows. An entry with a directory becomes a
 * DirectoryItemView row, and every other entry becomes a DirectoryHeaderView row. The list is held
 * by reference, so its owner changes it and must notify this adapter.
 */
package whiz.u.library.widget.directory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Directory

class DirectoryAdapter(
    val context: Context,
    val items: MutableList<Item>,
    val onDirectoriesClicked: (Directory) -> Unit
) : RecyclerView.Adapter<DirectoryAdapter.ViewHolder>() {

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)

    enum class Type(val value: Int) {
        HEADER(0),
        ITEM(1)
    }

    /**
     * If directory is set, the entry is treated as a row even when header is also set. An entry
     * with both fields null becomes a header with nothing bound.
     */
    data class Item(
        val header: String? = null,
        val directory: Directory? = null
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the presence of a directory decides the type. A position outside the list also
        // yields HEADER.
        return when(items.getOrNull(position)?.directory) {
            null -> Type.HEADER.value
            else -> Type.ITEM.value
        }
    }

    /**
     * Each field is bound on its own. The safe casts skip a field that does not match the view, so
     * header text on an ITEM row is ignored.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items.getOrNull(position)?.header?.let {
            (holder.itemView as? DirectoryHeaderView)?.init(it)
        }
        items.getOrNull(position)?.directory?.let {
            (holder.itemView as? DirectoryItemView)?.init(it, onDirectoriesClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any viewType other than ITEM, including HEADER's 0, builds a header view.
        return when(viewType) {
            Type.ITEM.value -> ViewHolder(
                DirectoryItemView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })
            else -> ViewHolder(
                DirectoryHeaderView(context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })
        }
    }


}
