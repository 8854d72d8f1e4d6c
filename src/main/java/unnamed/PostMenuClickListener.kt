/*
 * Routes a popup menu click for one post: menuDelete calls onDeletePostClicked, any other item id
 * calls onEditPostClicked, and every click returns true, so it counts as handled.
 */
package unnamed

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import whiz.u.library.R
import whiz.u.library.data.entity.Post

internal class PostMenuClickListener(private val onDeletePostClicked: (Post) -> Unit, private val post: Post, private val onEditPostClicked: (Post) -> Unit): PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuDelete) {
            onDeletePostClicked(post)
        } else {
            onEditPostClicked(post)
        }
        return true
    }
}
