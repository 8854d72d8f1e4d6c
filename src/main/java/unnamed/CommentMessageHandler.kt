/*
 * Forwards each received message string to the post detail dialog's emitComment.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class CommentMessageHandler(
    private val dialog: PostDetailSheetDialog
) : (String) -> Unit {

    override fun invoke(message: String) {
        dialog.emitComment(message)
    }
}
