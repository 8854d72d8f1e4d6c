/*
 * Adds a comment to a post detail dialog and, when the dialog's instructor has the given user id,
 * scrolls its list to the last comment position.
 */
package unnamed

import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostCommentInsertTask(private val dialog: PostDetailSheetDialog,
                            private val comment: Post,
                            private val userId: String) : Runnable {

    override fun run() {
        this.dialog.insertComment(this.comment)

        // A null instructor never matches, so no scroll occurs.
        if (this.dialog.instructor?.userId == this.userId) {
            val index = this.dialog.comments.lastIndex
            this.dialog.binding.vPostDetailSheetDialog.scrollToPosition(index)
        }
    }
}
