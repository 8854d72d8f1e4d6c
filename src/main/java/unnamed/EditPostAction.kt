/*
 * Wraps the dialog's editPost as a (Post) -> Unit callback.
 */
package unnamed

import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class EditPostAction(private val dialog: PostDetailSheetDialog):(Post) -> Unit {

    override fun invoke(p: Post) {
        dialog.editPost(p)
    }
}
