package unnamed

import android.view.View
import whiz.u.library.data.entity.Post

/**
 * Hands the post's id to the handler on a click; kind is kept as its caller passes it.
 */
class AttachmentDeleteClickListener(
    private val post: Post,
    private val handler: (Any) -> Unit,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        handler(post.id)
    }
}
