/*
 * Clicking a post's overflow icon opens a popup menu anchored to that icon; the chosen item goes
 * to a PostMenuClickListener holding this post and its delete and edit callbacks.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import whiz.u.library.R
import whiz.u.library.data.entity.Post

class PostPopupMenuClickListener(
    private val view: ImageView,
    private val onDeletePostClicked: (post: Post) -> Unit,
    private val post: Post,
    private val onEditPostClicked: (post: Post) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A new menu is built on every click, anchored to the stored ImageView rather than the
        // clicked view v.
        val menu = PopupMenu(view.context, view)
        menu.setOnMenuItemClickListener(
            PostMenuClickListener(
                onDeletePostClicked,
                post,
                onEditPostClicked
            )
        )
        // Items come from menu_class_post; the listener is attached before show so the first
        // choice is handled.
        menu.inflate(R.menu.menu_class_post)
        menu.show()
    }
}
