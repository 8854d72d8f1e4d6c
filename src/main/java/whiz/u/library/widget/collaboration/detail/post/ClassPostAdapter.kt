/*
 * Binds the class feed to a RecyclerView with two row kinds, chosen per Item. getItemViewType
 * picks ONLINE_CLASS whenever an Item's onlineClasses is non-null, and otherwise picks POST.
 * onCreateViewHolder builds the online-class strip in code, or creates a ClassPostView.
 * onBindViewHolder then fills whichever of the two the Item holds. Every post callback passes
 * straight through to ClassPostView.init, while the two online-class callbacks go to the strip's
 * link list and its options icon.
 */
package whiz.u.library.widget.collaboration.detail.post

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.entity.Post
import whiz.u.library.extension.show
import whiz.u.library.extension.toDP
import whiz.u.library.widget.collaboration.online_class.ClassOnlineAdapter

/**
 * The class feed: an optional first row with the class's online-class links, then one row per
 * post. The adapter shows the caller's list itself, so changes to it need a notify call.
 */
class ClassPostAdapter(
    private val context: Context,
    private val items: List<Item>,
    private val color: Int,
    private val allMemberCount: Int,
    private val onPostRead: (Any) -> Unit,
    private val onPostClicked: (Post) -> Unit,
    private val onDeletePostClicked: (Post) -> Unit,
    private val onEditPostClicked: (Post) -> Unit,
    private val onImageClicked: (ImageView, Attachment) -> Unit,
    private val onLikeClicked: (Post?) -> Unit,
    private val onCommentClicked: (Post) -> Unit,
    private val onFileClicked: (Attachment) -> Unit,
    private val onDisplayLikedUsersClicked: (Any) -> Unit,
    private val onDisplaySeenUsersClicked: (Any) -> Unit,
    private val onOnlineClassClicked: (String) -> Unit,
    private val onOnlineClassesClicked: () -> Unit
) : RecyclerView.Adapter<ClassPostAdapter.ViewHolder>() {

    /**
     * These numbers are what getItemViewType returns and what onCreateViewHolder compares viewType
     * against.
     */
    enum class ClassPostViewType(val type: Int) {
        POST(0), ONLINE_CLASS(1)
    }

    /**
     * A row is a post or, when onlineClasses is set, the online-class links. id, maxLikeCount and
     * count read and write the post's id, like count and comment count.
     */
    data class Item(
        val post: Post? = null,
        val onlineClasses: List<PlatformOnlineClass>? = null
    ) {
        /**
         * With no post, as on the online-class row, orEmpty() still gives the row an id.
         */
        val id: Any
            get() = post?.id.orEmpty()

        /**
         * Reads 0 when there is no post, and a write is then dropped; the same holds for count.
         */
        var maxLikeCount: Int
            get() = post?.likeCount ?: 0
            set(value) {
                // The write goes into the Post object itself, so anything holding that Post sees
                // the new count.
                post?.likeCount = value
            }

        var count: Int
            get() = post?.commentCount ?: 0
            set(value) {
                post?.commentCount = value
            }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = items.size

    /**
     * Only onlineClasses decides the type, so an empty but non-null list still gives the strip.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].onlineClasses != null) ClassPostViewType.ONLINE_CLASS.type else ClassPostViewType.POST.type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = if (viewType == ClassPostViewType.ONLINE_CLASS.type) {
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // 16 dp left and right and 8 dp top and bottom, converted to pixels by toDP.
                setPadding(16.toDP(context), 8.toDP(context), 16.toDP(context), 8.toDP(context))
                // Child 0 is the link list; width 0 with weight 1 gives it whatever width the icon
                // leaves. onBindViewHolder relies on this child order.
                addView(
                    RecyclerView(context).apply {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    },
                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                )
                // Child 1 is the options icon, whose click opens the full list of online classes.
                addView(ImageView(context).apply { show(R.drawable.ic_post_option) })
            }
        } else {
            ClassPostView(context)
        }
        // Both row kinds span the list's width and wrap their height.
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the list's end binds nothing instead of throwing.
        val item = items.getOrNull(position) ?: return
        val view = holder.itemView
        // A new ClassOnlineAdapter is built on every bind and holds only the platforms whose
        // isShown is true. If none is shown, the strip is empty but the icon stays.
        item.onlineClasses?.let { onlineClasses ->
            view as LinearLayout
            (view.getChildAt(0) as RecyclerView).adapter =
                ClassOnlineAdapter(context, onlineClasses.filter { it.isShown }, onOnlineClassClicked)
            view.getChildAt(1).setOnClickListener { onOnlineClassesClicked() }
        }
        // A post row hands its callbacks, the shared member count and the colour to ClassPostView,
        // which binds itself.
        item.post?.let { post ->
            (view as ClassPostView).init(
                post = post,
                allMemberCount = allMemberCount,
                color = color,
                onPostRead = onPostRead,
                onPostClicked = onPostClicked,
                onDeletePostClicked = onDeletePostClicked,
                onEditPostClicked = onEditPostClicked,
                onImageClicked = onImageClicked,
                onLikeClicked = onLikeClicked,
                onCommentClicked = onCommentClicked,
                onFileClicked = onFileClicked,
                onDisplayLikedUsersClicked = onDisplayLikedUsersClicked,
                onDisplaySeenUsersClicked = onDisplaySeenUsersClicked
            )
        }
    }
}
