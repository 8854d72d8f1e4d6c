/*
 * Handles an option index picked in the post detail dialog: index 0 copies the post message to the
 * clipboard as plain text, using the message as the label too; other indices do nothing.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostCopyClickAction(private val dialog: PostDetailSheetDialog, private val post: Post) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (value) {
            0 -> (dialog.activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(post.message, post.message))
        }
    }
}
