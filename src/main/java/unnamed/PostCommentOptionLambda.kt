/*
 * Callback that asks the held PostDetailSheetDialog to show comment options for the Post it is
 * given.
 */
package unnamed

import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostCommentOptionLambda(private val dialog: PostDetailSheetDialog) : (Post) -> Unit {
  override fun invoke(comment: Post) {
    dialog.showCommentOption(comment)
  }
}
