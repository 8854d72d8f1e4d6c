/*
 * Handles a menu choice for a post in the detail sheet: option 0 copies the post message to the
 * clipboard, 1 deletes the post through the dialog, and any other value does nothing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostMenuActionHandler(
    private val dialog: PostDetailSheetDialog,
    private val post: Post
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        when (option) {
            0 -> {
                val clipboard = dialog.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The message serves as both the clip's label and its text.
                val clip = ClipData.newPlainText(post.message, post.message)
                clipboard.setPrimaryClip(clip)
            }
            1 -> dialog.deleteComment(post)
        }
    }
}
