package unnamed

import whiz.u.library.data.entity.Post
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * This class is callback for post deletion from PostDetailSheetDialog
 */
class PostDeleteCallback(private val dialog: PostDetailSheetDialog):
    Function1<Post,Unit> {

    // Pass the selected post to delete method
    override fun invoke(post: Post) {
        // Deletion is handled by the dialog; this only forwards the post that was passed in.
        dialog.deletePost(post)
    }
}
