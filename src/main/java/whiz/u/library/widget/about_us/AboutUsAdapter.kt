/*
 * Backs a RecyclerView with a fixed list of MenuItem rows, each drawn by MenuSingleTitleViewHolder
 * and wired to the one shared onMenuClicked callback.
 */
package whiz.u.library.widget.about_us

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.databinding.ViewMenuSingleTitleBinding
import whiz.u.library.extension.toDP
import whiz.u.library.widget.menu.MenuSingleTitleViewHolder

class AboutUsAdapter(private val menus: List<MenuItem>, private val onMenuClicked: (MenuItem) -> Unit) : RecyclerView.Adapter<MenuSingleTitleViewHolder>() {

    override fun getItemCount(): Int {

        return menus.size
    }

    /**
     * getOrNull leaves the row unbound instead of throwing when the position falls outside the
     * list.
     */
    override fun onBindViewHolder(holder: MenuSingleTitleViewHolder, position: Int) {

        //Initialize each item
        menus.getOrNull(position)?.let { menu ->

            holder.init(menu, onMenuClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuSingleTitleViewHolder {

       // Vertical padding of 4 dp is set once, when the holder is created, so recycled rows keep
       // it without any work in onBindViewHolder.
       val viewHolder = MenuSingleTitleViewHolder(
            ViewMenuSingleTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        //Set padding
        viewHolder.itemView.setPadding(0, 4.toDP(parent.context), 0, 4.toDP(parent.context))

        return viewHolder
    }
}
