/*
 * Runnable that, for kind 0, fetches comments for the string argument from a CommentRepository and
 * subscribes the repository's own subscriber; any other kind passes the argument to a post detail
 * dialog's comment-deletion update.
 */
package unnamed

import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class DeferredTaskRunner2(
    private val target: Any,
    private val argument: String,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val repository = target as CommentRepository
                repository.fetchComments(argument)
                    .subscribeWith(repository.subscriber)
            }
            else -> {
                (target as PostDetailSheetDialog).updateCommentDeletion(argument)
            }
        }
    }
}
