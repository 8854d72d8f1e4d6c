/*
 * Feeds a fixed list of menu items into a RecyclerView. Each row is an EventStaffMenu built in
 * code rather than from XML, and every row gets the same click callback.
 */
package whiz.u.library.widget.event.menu

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.MenuItem

class EventStaffMenuAdapter constructor(
    private val context: Context,
    private val menuItems: List<MenuItem>,
    private val onMenuClicked: (MenuItem) -> Unit
) : RecyclerView.Adapter<EventStaffMenuAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = menuItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Rows span the full width of the list and take the height their content needs.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(
            EventStaffMenu(context).apply {
                setLayoutParams(layoutParams)
            }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull and the safe cast make an out-of-range position, or a view of another type, do
        // nothing instead of crashing.
        menuItems.getOrNull(position)?.let { menuItem ->
            (holder.itemView as? EventStaffMenu)?.init(menuItem, onMenuClicked)
        }
    }

}
