/*
 * Keeps one mutable list of feed rows, each holding either a post or the online-class links, and
 * hands that list to ClassPostAdapter. Every update method edits this list and then notifies the
 * adapter. init must run first: it copies the posts, sets up pull-to-refresh and the adapter, and
 * maps the adapter's callbacks onto the caller's. updatePosts and updatePlatformURLs each replace
 * one kind of row and keep the other. checkPostAmount decides the empty text from post rows only.
 */
package whiz.u.library.widget.collaboration.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.entity.Post
import whiz.u.library.data.enumeration.Platform
import whiz.u.library.databinding.ViewClassActivityFragmentBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter

/**
 * The class feed tab: the online-class links on top, then the posts, newest first, with a button
 * to write a post. The feed shows its own copy of the list handed to init; getPostList gives that
 * copy, which the feed reads and updates in place.
 */
class ClassActivityFragmentView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding by lazy { ViewClassActivityFragmentBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * Passed to the adapter in init; the methods below change its contents in place and then
     * notify the adapter.
     */
    private val items: MutableList<ClassPostAdapter.Item> = mutableListOf()

    fun init(
        posts: MutableList<ClassPostAdapter.Item>,
        allMemberCount: Int,
        themeColor: Int,
        onRefresh: () -> Unit,
        onPostDeleted: (Post) -> Unit,
        onPostEdited: (Post) -> Unit,
        onPostClicked: (Post, Boolean) -> Unit,
        onPostImageClicked: (ImageView, String) -> Unit,
        onPostLikeChanged: (Post) -> Unit,
        onPostCommentClicked: (Post, Boolean) -> Unit,
        onPostSeen: (Any) -> Unit,
        onPostPlatformClicked: () -> Unit,
        onPostUrlClicked: (String) -> Unit,
        onPostLikeClicked: (Any) -> Unit,
        onPostSeenClicked: (Any) -> Unit
    ) {
        // Copying the rows rather than keeping the caller's list means later changes to that list
        // do not reach the feed.
        items.clear()
        items.addAll(posts)
        binding.ivActivity.show(R.drawable.ic_class_list)
        binding.tvActivity.setTextColor(themeColor)
        binding.srlContainer.setOnRefreshListener { onRefresh() }
        binding.rvPost.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Each init builds a new adapter. A post tap reaches onPostClicked with false, and a
        // comment tap reaches onPostCommentClicked with true. A null from the like callback is
        // dropped, and image and file taps pass on only the attachment's url.
        binding.rvPost.adapter = ClassPostAdapter(
            context = context,
            items = items,
            color = themeColor,
            allMemberCount = allMemberCount,
            onPostRead = onPostSeen,
            onPostClicked = { onPostClicked(it, false) },
            onDeletePostClicked = onPostDeleted,
            onEditPostClicked = onPostEdited,
            onImageClicked = { imageView, attachment -> onPostImageClicked(imageView, attachment.url) },
            onLikeClicked = { it?.let(onPostLikeChanged) },
            onCommentClicked = { onPostCommentClicked(it, true) },
            onFileClicked = { onPostUrlClicked(it.url) },
            onDisplayLikedUsersClicked = onPostLikeClicked,
            onDisplaySeenUsersClicked = onPostSeenClicked,
            onOnlineClassClicked = onPostUrlClicked,
            onOnlineClassesClicked = onPostPlatformClicked
        )
        // Runs after the rows are copied, so the empty text matches the posts just given.
        checkPostAmount()
    }

    fun setOnCreatePostClicked(onCreatePostClicked: () -> Unit) {
        binding.clCreatePost.setOnClickListener { onCreatePostClicked() }
    }

    fun getPostList(): MutableList<ClassPostAdapter.Item> = items

    /**
     * Replaces the post rows and keeps the online-class row.
     */
    fun updatePosts(posts: List<ClassPostAdapter.Item>) {
        // Rows without a post in the given list are dropped, so the current online-class row stays
        // the only one. New posts are appended after the kept rows, which keeps that row first.
        val newPosts = posts.filter { it.post != null }
        items.removeAll { it.post != null }
        items.addAll(newPosts)
        // Passing items itself makes refreshRecyclerView skip its copy and only notify.
        refreshRecyclerView(items)
        checkPostAmount()
    }

    /**
     * Shows the class's online-class links in the first row, or removes the row when there are
     * none.
     */
    fun updatePlatformURLs(onlineClasses: List<PlatformOnlineClass>) {
        // Removing before adding keeps at most one online-class row. Inserting at index 0 places
        // it above the posts.
        items.removeAll { it.onlineClasses != null }
        if (onlineClasses.isNotEmpty()) items.add(0, ClassPostAdapter.Item(onlineClasses = onlineClasses))
        refreshRecyclerView(items)
    }

    /**
     * Puts a generated Microsoft Teams link in the online-class row.
     */
    fun updateWebURL(url: String) {
        // Does nothing when there is no online-class row or the url is blank. Otherwise the row is
        // rebuilt as a new Item, with only entries whose nameEn equals the Teams type given the
        // url, and only that position is redrawn.
        val index = items.indexOfFirst { it.onlineClasses != null }
        if (index < 0 || url.isBlank()) return
        items[index] = ClassPostAdapter.Item(onlineClasses = items[index].onlineClasses!!.map {
            if (it.nameEn == Platform.MicrosoftTeams.type) it.copy(url = url) else it
        })
        notifyRecycleViewItemChanged(index)
    }

    fun refreshRecyclerView(items: List<ClassPostAdapter.Item>) {
        // Identity check. When handed the view's own list, clearing first would empty the source
        // before addAll, so the copy is skipped. Any other list replaces all rows. This method
        // does not update the empty text.
        if (items !== this.items) {
            this.items.clear()
            this.items.addAll(items)
        }
        binding.rvPost.adapter?.notifyDataSetChanged()
    }

    fun notifyRecycleViewItemChanged(position: Int) {
        // position must be an index into items as the adapter currently sees it.
        binding.rvPost.adapter?.notifyItemChanged(position)
    }

    /**
     * Shows the empty-feed text when no post is listed.
     */
    fun checkPostAmount() {
        // Online-class rows do not count, so a feed holding only that row still shows the empty
        // text.
        binding.tvNoPost.visibility = if (items.any { it.post != null }) View.GONE else View.VISIBLE
    }

    fun scrollToTopPost() {
        // Position 0 is the online-class row when one is shown, otherwise the first post row.
        binding.rvPost.scrollToPosition(0)
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        // Drives the pull-to-refresh spinner; setRefresh and doneRefreshing are shorthands for
        // true and false.
        binding.srlContainer.isRefreshing = isLoading
    }

    fun setRefresh() = setSwipeRefreshLayout(true)

    fun doneRefreshing() = setSwipeRefreshLayout(false)
}
