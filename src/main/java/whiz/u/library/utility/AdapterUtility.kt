/*
 * Swaps an adapter's backing list for new contents, notifying removal of all old rows, then
 * insertion of all new ones.
 */
package whiz.u.library.utility

import androidx.recyclerview.widget.RecyclerView

fun <T, V : RecyclerView.ViewHolder>
        RecyclerView.Adapter<V>.updateItem(item: MutableList<T>, updateItem: List<T>) {
    val oldCount = item.size
    item.clear()
    // Zero old rows send no notice; one row uses the single-item call.
    if (oldCount > 1) {
        this.notifyItemRangeRemoved(0, oldCount)
    } else if (oldCount == 1) {
        this.notifyItemRemoved(0)
    }
    item.addAll(updateItem)
    val updateCount: Int = item.size
    if (updateCount > 1) {
        this.notifyItemRangeInserted(0, updateCount)
    } else if (updateCount == 1) {
        this.notifyItemInserted(0)
    }
}
