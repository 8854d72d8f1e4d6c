/*
 * Callback object that passes the invoked post to the detail sheet dialog's likePost.
 */
package unnamed

import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostLikeHandler(private val dialog: PostDetailSheetDialog) : (Post) -> Unit {
    override fun invoke(post: Post) {
        dialog.likePost(post)
    }
}
