/*
 * Shows one class-feed post with its comments in a bottom sheet, rebuilding its row list from the
 * "post" argument whenever the view is created. Live changes come over a Socket.IO connection
 * opened in onStart and closed in onStop. establishSocketListener re-registers four event
 * listeners and authenticates with the stored access token. Deleted comments are applied on the UI
 * thread to both comments and items, with matching adapter notifications. Post deletion goes
 * through PostDetailViewModel instead, and an edit made in CreatePostActivity is reported to a
 * parent fragment that implements PostDetailSheetDialogListener.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity.post

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CommentMessageHandler
import unnamed.EditPostAction
import unnamed.LikeEventListener
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import unnamed.PostCommentOptionLambda
import unnamed.PostDeleteCallback
import unnamed.PostDetailSheetShowListener
import unnamed.PostDetailSocketListener
import unnamed.PostLikeHandler
import unnamed.PostMenuActionHandler
import unnamed.ShowImageCallback
import unnamed.ShowLikeDialogAction
import unnamed.SocketEventListener
import unnamed.SocketEventListener2
import unnamed.SwitchObserver
import whiz.u.library.data.entity.Member
import whiz.u.library.data.entity.Post
import whiz.u.library.data.enumeration.PostInteraction
import whiz.u.library.data.view_model.PostDetailViewModel
import whiz.u.library.extension.isUrlValid
import whiz.u.library.extension.showCustomTabIntent
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.retrieveInstructor
import whiz.u.library.utility.showAlertWithMultipleItems
import whiz.u.library.widget.collaboration.detail.post.PostCommentAdapter
import whiz.u.library.widget.general.USparkLoadingDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.databinding.DialogPostDetailBinding
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity

/**
 * One post of the class feed opened as a bottom sheet: the post, its comments and a field to
 * comment. Likes and comments travel over the class feed's socket, so every open sheet sees them
 * as they happen. The class members are loaded to name the authors of new comments.
 */
class PostDetailSheetDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the hosting parent fragment to hear about edits and deletions; listener
     * resolves it through parentFragment.
     */
    interface PostDetailSheetDialogListener {
        fun onPostEdited()
        fun onPostDeleteCompleted()
    }

    companion object {
        /**
         * Tags the CreatePostActivity launch so onActivityResult can tell its result apart.
         */
        private const val EDIT_POST_REQUEST_CODE = 1

        fun newInstance(
            classGroupId: String,
            post: Post,
            color: Int,
            allMemberCount: Int,
            isOpenEditAsSubDialog: Boolean
        ) = PostDetailSheetDialog().apply {
            // All state travels in arguments, so a sheet recreated by the framework gets the same
            // post, color and flags back.
            arguments = bundleOf(
                "classGroupId" to classGroupId,
                "post" to post,
                "color" to color,
                "allMemberCount" to allMemberCount,
                "isOpenEditAsSubDialog" to isOpenEditAsSubDialog
            )
        }
    }

    lateinit var binding: DialogPostDetailBinding
    val viewModel: PostDetailViewModel by viewModel()

    val classGroupId by lazy { arguments?.getString("classGroupId").orEmpty() }
    /**
     * A missing "post" argument yields an empty Post rather than null.
     */
    val post: Post by lazy { arguments?.getParcelable<Post>("post") ?: Post() }
    val color by lazy { arguments?.getInt("color", Color.BLACK) ?: Color.BLACK }
    private val allMemberCount by lazy { arguments?.getInt("allMemberCount", 0) ?: 0 }
    /** Opening from a post's comment button puts the cursor in the comment field. */
    val showKeyboard = lazy { arguments?.getBoolean("isOpenEditAsSubDialog") }
    /**
     * Read on first use through requireContext, so the first access must happen while the sheet is
     * attached.
     */
    val instructor by lazy { retrieveInstructor(requireContext()) }
    /**
     * A Lazy rather than a delegate. Its value is null if context was null at the first read, and
     * that result is kept.
     */
    val loadingDialog = lazy { context?.let { USparkLoadingDialog(it) } }

    /** The class members, once loaded; new comments take their author from here. */
    var member: Member? = null
    var hasLoadedDetails = false
    /** Set while a refused socket token is being refreshed. */
    var isTokenRefreshing = false
    val comments = mutableListOf<Post>()
    /** The rows shown: the post first, then the comments. */
    val items = mutableListOf<PostCommentAdapter.PostCommentItem>()
    /**
     * Evaluated on each access; null when the sheet has no parent fragment or the parent does not
     * implement the interface.
     */
    val listener get() = parentFragment as? PostDetailSheetDialogListener

    /**
     * One socket per sheet, created at the first socket() call and reused across every
     * onStart/onStop cycle.
     */
    private val socketLazy = lazy { IO.socket(USparkProApplication.collaborationSocketBaseURL) }

    fun socket(): Socket? = socketLazy.value

    /**
     * Listeners are held in lazies so that off() receives the same object that on() registered; a
     * new instance would not be removed.
     */
    private val connectListener by lazy { PostDetailSocketListener(this) }
    private val likePostCountListener by lazy { LikeEventListener(this, 1) }
    private val unlikePostCountListener by lazy { SocketEventListener2(this, 1) }
    private val newCommentListener by lazy { SocketEventListener(this, 1) }
    private val deletedCommentListener by lazy {
        // deletedComment is handled inline. The first argument must be a JSONObject, and anything
        // else is ignored.
        Emitter.Listener { args ->
            (args.getOrNull(0) as? JSONObject)?.optString("commentId")?.let {
                // Socket events arrive off the main thread, so the row change is posted to the UI
                // thread. With no activity attached, the event is dropped.
                activity?.runOnUiThread { updateCommentDeletion(it) }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(PostDetailSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPostDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vProfile.setVerticalBarColor(color)
        // Cleared first so a recreated view starts again from the post row at index 0, rather than
        // stacking a second one.
        items.clear()
        items.add(PostCommentAdapter.PostCommentItem(PostCommentAdapter.PostCommentType.POST, post))
        // Most callbacks are helper objects holding this sheet. A file click opens the url in a
        // custom tab only when it passes isUrlValid.
        binding.vPostDetailSheetDialog.init(
            items = items,
            color = color,
            allMemberCount = allMemberCount,
            onDeletePostClicked = PostDeleteCallback(this),
            onEditPostClicked = EditPostAction(this),
            onImageClicked = ShowImageCallback(this),
            onFileClicked = { if (it.url.isUrlValid()) it.url.showCustomTabIntent(requireContext()) { } },
            onCommentItemClicked = PostCommentOptionLambda(this),
            onPostLiked = PostLikeHandler(this),
            onDisplayLikedUsersClicked = ShowLikeDialogAction(this),
            onDisplaySeenUsersClicked = {
                ClassPostInteractionDialogFragment
                    .newInstance(classGroupId, post.id, color, PostInteraction.SEEN.type)
                    .show(childFragmentManager, "")
            },
            onSendClicked = CommentMessageHandler(this)
        )

        // Observers are tied to viewLifecycleOwner so they stop with the view; each of the three
        // error streams gets its own handler of the same kind.
        viewModel.comments.observe(viewLifecycleOwner, LiveDataObserver(this, 23))
        viewModel.classMember.observe(viewLifecycleOwner, ObserverDispatcher3(this, 23))
        viewModel.deletePostResponse.observe(viewLifecycleOwner, ObserverDispatcher5(this, 24))
        viewModel.state.deletePostLoading.observe(viewLifecycleOwner, SwitchObserver(this, 23))
        listOf(
            viewModel.commentErrorResponseV3,
            viewModel.classMemberErrorResponseV3,
            viewModel.deletePostErrorResponseV3
        ).forEach { it.observe(viewLifecycleOwner, ObserverDispatcher2(this, 18)) }
    }

    override fun onStart() {
        super.onStart()
        val socket = socket() ?: return
        // Connects only when not already connected. The connect listener is removed before being
        // added, so repeated starts never stack copies of it.
        if (!socket.connected()) {
            socket.off(Socket.EVENT_CONNECT, connectListener)
            socket.on(Socket.EVENT_CONNECT, connectListener)
            socket.connect()
        }
    }

    override fun onStop() {
        super.onStop()
        // Disconnecting on stop means each return to the foreground reconnects through onStart and
        // authenticates again.
        socket()?.disconnect()
    }

    /**
     * Runs on each connect: listens to the post's events and authenticates with the current token.
     */
    fun establishSocketListener() {
        val socket = socket() ?: return
        // Removing before adding leaves exactly one copy of each listener after a reconnect, so no
        // event is applied twice.
        socket.off("likePostCount", likePostCountListener)
        socket.off("unlikePostCount", unlikePostCountListener)
        socket.off("newComment", newCommentListener)
        socket.off("deletedComment", deletedCommentListener)
        socket.on("likePostCount", likePostCountListener)
        socket.on("unlikePostCount", unlikePostCountListener)
        socket.on("newComment", newCommentListener)
        socket.on("deletedComment", deletedCommentListener)
        // Skipped when detached. The token is read afresh on each connect, and a null token leaves
        // the key out of the JSONObject.
        context?.let {
            socket.emit("authenticate", JSONObject().put("token", retrieveAuthenticationInformation(it)?.accessToken))
        }
    }

    fun dismissSheet() {
        dismiss()
    }

    fun emitComment(message: String) {
        // Adds no row itself; a comment row appears only when insertComment runs. With no socket,
        // nothing is sent.
        socket()?.emit("comment", JSONObject().put("postId", post.id).put("message", message))
    }

    /**
     * isLike is the state before the tap, so a liked post is unliked.
     */
    fun likePost(post: Post) {
        val data = JSONObject().put("userId", instructor?.userId).put("postId", post.id)
        socket()?.emit(if (post.isLike) "unlikePost" else "likePost", data)
    }

    fun insertComment(comment: Post) {
        comments.add(comment)
        items.add(PostCommentAdapter.PostCommentItem(PostCommentAdapter.PostCommentType.COMMENT, comment))
        // The new row is always the last one: with the post and three comments shown, items grows
        // to five and row 4 is announced.
        binding.vPostDetailSheetDialog.notifyRecycleViewItemRangeInserted(items.lastIndex, 1)
    }

    fun updateCommentDeletion(commentId: String) {
        comments.removeAll { it.id == commentId }
        // Matching only COMMENT rows keeps the post row at index 0 from being removed, even if an
        // id were shared.
        val index = items.indexOfFirst { it.type == PostCommentAdapter.PostCommentType.COMMENT && it.post.id == commentId }
        // An id not on screen gives -1, so a repeated deletion changes nothing. For example,
        // deleting c1 from [post, c1, c2] removes index 1.
        if (index > -1) {
            items.removeAt(index)
            binding.vPostDetailSheetDialog.notifyRecycleViewItemRemoved(index)
        }
    }

    fun showCommentOption(comment: Post) {
        // Shows the post_comment_options strings under the comment's text; the chosen option goes
        // to PostMenuActionHandler with this comment.
        requireContext().showAlertWithMultipleItems(
            resources.getStringArray(R.array.post_comment_options).toList(),
            comment.message,
            listener = PostMenuActionHandler(this, comment)
        )
    }

    fun deleteComment(comment: Post) {
        // The row is not removed here; it goes only when a deletedComment event for it reaches
        // updateCommentDeletion.
        socket()?.emit("deleteComment", JSONObject().put("commentId", comment.id))
    }

    fun deletePost(post: Post) {
        // Post deletion uses the view model, not the socket; its result and loading state arrive
        // through the observers set in onViewCreated.
        viewModel.deletePostV3(post.id)
    }

    fun editPost(post: Post) {
        // The edit screen gets the class id, the post and the color. Launching from the fragment
        // routes the result back to onActivityResult below.
        startActivityForResult(
            Intent(activity, CreatePostActivity::class.java)
                .putExtra("classGroupId", classGroupId)
                .putExtra("post", post)
                .putExtra("color", color),
            EDIT_POST_REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful edit counts. The parent is told if it listens, and the sheet closes
        // even when no listener is found.
        if (requestCode == EDIT_POST_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            listener?.onPostEdited()
            dismiss()
        }
    }
}
