/*
 * Feeds a RecyclerView a mixed list in which POST entries render as ClassPostView and COMMENT
 * entries as ClassPostCommentView. getItemViewType turns each item's enum into an int,
 * onCreateViewHolder builds the matching view from that int, and onBindViewHolder casts the
 * holder's view back by the item's type, so these checks must stay in agreement. Every click is
 * forwarded to a lambda passed to the constructor.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.Post

class PostCommentAdapter(
    private val context: Context,
    private val color: Int,
    private val items: List<PostCommentItem>,
    private val allMemberCount: Int,
    private val onDeletePostClicked: (Post) -> Unit = {},
    private val onEditPostClicked: (Post) -> Unit = {},
    private val onImageClicked: (ImageView, Attachment) -> Unit,
    private val onFileClicked: (Attachment) -> Unit,
    private val onCommentClicked: () -> Unit,
    private val onCommentItemClicked: (Post) -> Unit,
    private val onPostLiked: (Post) -> Unit,
    private val onDisplayLikedUsersClicked: () -> Unit,
    private val onDisplaySeenUsersClicked: () -> Unit,
) : RecyclerView.Adapter<PostCommentAdapter.ViewHolder>() {

    // The int codes are the view types RecyclerView hands back to onCreateViewHolder, where any
    // value other than 1 builds a comment view.
    enum class PostCommentType(val type: Int) {
        POST(1), COMMENT(2)
    }

    data class PostCommentItem(
        val type: PostCommentType,
        val post: Post,
    )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Anything that is not POST returns code 2, so a new enum constant would render as a
        // comment.
        return if (item.type == PostCommentType.POST) {
            PostCommentType.POST.type
        } else {
            PostCommentType.COMMENT.type
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position binds nothing, leaving a recycled view showing its previous
        // content.
        val item = items.getOrNull(position) ?: return
        if (item.type == PostCommentType.POST) {
            val post = item.post
            // The cast holds only because view type 1 produced a ClassPostView; a mismatch throws
            // ClassCastException.
            val view = holder.itemView as ClassPostView
            view.init(
                post = post,
                allMemberCount = allMemberCount,
                color = color,
                onDeletePostClicked = { onDeletePostClicked(it) },
                onEditPostClicked = { onEditPostClicked(it) },
                onImageClicked = { v, att -> onImageClicked(v, att) },
                onLikeClicked = { it?.let(onPostLiked) },
                onCommentClicked = { onCommentClicked() },
                onFileClicked = { onFileClicked(it) },
                onDisplayLikedUsersClicked = { onDisplayLikedUsersClicked() },
                onDisplaySeenUsersClicked = { onDisplaySeenUsersClicked() },
            )
        } else {
            val post = item.post
            val view = holder.itemView as ClassPostCommentView
            view.init(
                post = post,
                color = color,
                onPostCommentClicked = {
                    onCommentItemClicked(it)
                }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == PostCommentType.POST.type) {
            val view = ClassPostView(context)
            // The views are built in code with no parent to inflate against, so full width and
            // wrapped height are set here.
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            ViewHolder(view)
        } else {
            val view = ClassPostCommentView(context)
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            ViewHolder(view)
        }
    }

    // Binding reads itemView directly, so the holder keeps no extra references.
    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
