/*
 * Shows a class group's post feed and its online-class platform links, loads both through
 * ClassActivityViewModel, and keeps like and comment counts current over a Socket.IO connection.
 * The group id, theme colour and member count come from the arguments set by newInstance and are
 * read lazily. Callbacks from the vClassActivity view either start view-model loads, open sheets
 * or CreatePostActivity, or emit socket events, and the LiveData observers push results and
 * loading states back into the view. The socket connects in onStart and onResume; each connect
 * re-registers the post event listeners and sends "authenticate", and it disconnects in onPause
 * and onDestroy. The edit, platform-list and post-detail sheets call back into this fragment, and
 * generatedUrl carries the generated MS Teams URL between those sheets.
 */
package whiz.uspark.pro.android.presentation.collaboration.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

import whiz.u.library.data.entity.PlatformOnlineClass
import whiz.u.library.data.enumeration.PostInteraction
import whiz.u.library.data.view_model.ClassActivityViewModel
import whiz.u.library.extension.isUrlValid
import whiz.u.library.extension.showCustomTabIntent
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.utility.showAlert
import whiz.u.library.utility.showApiResponseXAlert
import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.data.util.showImage
import whiz.uspark.pro.android.databinding.FragmentClassActivityBinding
import whiz.uspark.pro.android.presentation.BaseFragment
import whiz.uspark.pro.android.presentation.BibPlayerBaseActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.create.CreatePostActivity
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.EditOnlineClassSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.activity.online_class.PlatformOnlineClassesSheetDialog
import whiz.uspark.pro.android.presentation.collaboration.activity.post.ClassPostInteractionDialogFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * Implements the callback interfaces of the edit, platform-list and post-detail sheets, which this
 * fragment shows in its childFragmentManager.
 */
class ClassActivityFragment : BaseFragment(), EditOnlineClassSheetDialog.EditOnlineClassDialogListener,
    PlatformOnlineClassesSheetDialog.PlatformOnlineClassesSheetDialogListener,
    PostDetailSheetDialog.PostDetailSheetDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below assumes the view
     * currently exists.
     */
    var binding: FragmentClassActivityBinding? = null
    val viewModel by viewModel<ClassActivityViewModel>()

    /**
     * Kept so showPlatformOnlineClasses opens no second list sheet while one is added;
     * onEditOnlineClassClicked dismisses it before opening the edit sheet.
     */
    private var platformClassesDialog : PlatformOnlineClassesSheetDialog? = null

    /**
     * Shared by the create-post and edit-post launches, so onActivityResult reloads the posts
     * after either one returns RESULT_OK.
     */
    private val editPostRequestCode = 1

    /**
     * Holds the MS Teams URL from getMSTeamsURLResponse; an empty value means none has been
     * generated yet. While it is non-blank, onGenerateMSTeamsURLClicked sends no new request, and
     * onBackClicked clears it when returning to the list sheet.
     */
    var generatedUrl = ""

    /**
     * Falls back to black both when there are no arguments and when the "color" key is missing.
     */
    private val color by lazy { arguments?.getInt("color", Color.BLACK) ?: Color.BLACK }
    /**
     * An empty id results when the fragment was created without newInstance; it is still passed to
     * every load and sheet.
     */
    val classGroupId by lazy { arguments?.getString("classGroupId") ?: "" }
    private val memberCount by lazy { arguments?.getInt("allMemberCount", 0) ?: 0 }
    /**
     * Created once per fragment instance on first access; IO.socket only builds the client, and
     * connectSocket makes the connection.
     */
    val socket: Socket? by lazy {
        IO.socket(USparkProApplication.collaborationSocketBaseURL)
    }

    private var wasStopped = false

    /** Set while a refused socket token is being refreshed. */
    var tokenRefreshRequested = false

    /**
     * Socket.IO calls listeners off the main thread, so the list update is moved to
     * Dispatchers.Main. The payload must be a JSONObject carrying "postId", "likeCounts", "userId"
     * and "isLike"; an empty or other-typed payload is ignored. Only the first post with a matching
     * id is changed; its isLike follows only this instructor's events, as LikeEventListener does.
     * The list is pushed back to the view even when nothing matched.
     */
    private val likePostCountListener: Emitter.Listener by lazy {
        Emitter.Listener { args ->
            if (args.isEmpty()) return@Listener
            val data = args[0] as? JSONObject ?: return@Listener
            CoroutineScope(Dispatchers.Main).launch {
                // The view's list is changed in place and then handed back through updatePosts, so
                // the view refreshes even when no post id matched.
                val posts = binding!!.vClassActivity.getPostList()
                for (post in posts) {
                    if (post.id == data.getString("postId")) {
                        val indexOfPost = posts.indexOf(post)
                        if (indexOfPost == -1) {
                            break
                        }
                        // For example, the payload postId "p1", likeCounts 5, userId "u2", isLike
                        // true sets p1's maxLikeCount to 5; isLike changes only if "u2" is this
                        // instructor's id.
                        post.maxLikeCount = data.getInt("likeCounts")
                        if (instructor?.userId == data.getString("userId")) post.post?.isLike = data.getBoolean("isLike")
                        posts[indexOfPost] = post
                        break
                    }
                }
                binding!!.vClassActivity.updatePosts(posts)
            }
        }
    }

    /**
     * Handles "unlikePostCount" in the same way as the like listener: the server's count replaces
     * maxLikeCount instead of being decremented locally.
     */
    private val unlikePostCountListener by lazy {
        Emitter.Listener { args ->
            if (args.isEmpty()) return@Listener
            val data = args[0] as? JSONObject ?: return@Listener
            CoroutineScope(Dispatchers.Main).launch {
                val posts = binding!!.vClassActivity.getPostList()
                for (post in posts) {
                    if (post.id == data.getString("postId")) {
                        val indexOfPost = posts.indexOf(post)
                        if (indexOfPost == -1) {
                            break
                        }
                        post.maxLikeCount = data.getInt("likeCounts")
                        if (instructor?.userId == data.getString("userId")) post.post?.isLike = data.getBoolean("isLike")
                        posts[indexOfPost] = post
                        break
                    }
                }
                binding!!.vClassActivity.updatePosts(posts)
            }
        }
    }

    /**
     * Applies "newComment" by replacing post.count with the payload's commentCount, so a count of
     * 3 sets 3 whatever the post showed before. No user check is made.
     */
    private val newCommentListener by lazy {
        Emitter.Listener { args ->
            if (args.isEmpty()) return@Listener
            val data = args[0] as? JSONObject ?: return@Listener
            CoroutineScope(Dispatchers.Main).launch {
                val posts = binding!!.vClassActivity.getPostList()
                for (post in posts) {
                    if (post.id == data.getString("postId")) {
                        val indexOfPost = posts.indexOf(post)
                        if (indexOfPost == -1) {
                            break
                        }
                        post.count = data.getInt("commentCount")
                        posts[indexOfPost] = post
                        break
                    }
                }
                binding!!.vClassActivity.updatePosts(posts)
            }
        }
    }

    /**
     * Handles "deletedComment" in the same way as newCommentListener; commentCount is taken as the
     * post's total, not as a difference.
     */
    private val deletedCommentListener by lazy {
        Emitter.Listener { args ->
            if (args.isEmpty()) return@Listener
            val data = args[0] as? JSONObject ?: return@Listener
            CoroutineScope(Dispatchers.Main).launch {
                val posts = binding!!.vClassActivity.getPostList()
                for (post in posts) {
                    if (post.id == data.getString("postId")) {
                        val indexOfPost = posts.indexOf(post)
                        if (indexOfPost == -1) {
                            break
                        }
                        post.count = data.getInt("commentCount")
                        posts[indexOfPost] = post
                        break
                    }
                }
                binding!!.vClassActivity.updatePosts(posts)
            }
        }
    }

    /**
     * Runs on every EVENT_CONNECT, reconnects included. It re-registers the post listeners and
     * sends "authenticate" with the stored access token, and does nothing more when the fragment
     * has no context.
     */
    private val connectListener by lazy {
        Emitter.Listener {
            establishSocketListener()
            context?.let {
                val authUserInfo = retrieveAuthenticationInformation(it)
                socket?.emit("authenticate",
                    JSONObject().apply {
                        // With org.json, putting a null token removes the key, so a missing login
                        // sends an empty object.
                        put("token", authUserInfo?.accessToken)
                    }
                )
            }
        }
    }

    /**
     * A copy of the last loaded posts, given to vClassActivity.init as its starting list and
     * rebuilt by the posts observer.
     */
    val postItems = mutableListOf<ClassPostAdapter.Item>()

    companion object {
        // The bundle keys here must match the ones the lazy color, classGroupId and memberCount
        // properties read.
        fun newInstance(classGroupId: String, color: Int, allMemberCount: Int): ClassActivityFragment {
            val fragment = ClassActivityFragment()
            fragment.arguments = Bundle().apply {
                putString("classGroupId", classGroupId)
                putInt("color", color)
                putInt("allMemberCount", allMemberCount)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentClassActivityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view and its callbacks are set up before the first loads, so the results have a view
        // to fill.
        initView()

        // Loads the platform links and the posts separately. The pull-to-refresh callback in
        // initView repeats the same two calls.
        viewModel.listOnlineClassesV3(classGroupId)
        viewModel.listPostsV3(classGroupId)
    }

    override fun initView() {
        // Wires every view action. Post ids reach the lambdas untyped, and any id that is not a
        // String is sent as an empty string.
        binding!!.vClassActivity.init(
            posts = postItems, allMemberCount = memberCount
            , themeColor = color
            , onRefresh = {
                viewModel.listOnlineClassesV3(classGroupId)
                viewModel.listPostsV3(classGroupId)
            }
            , onPostDeleted = {
                viewModel.deletePostV3(postId = (it.id as? String) ?: "")
            }, onPostEdited = {
                val intent = Intent(activity, CreatePostActivity::class.java).apply {
                    putExtra("classGroupId", classGroupId)
                    // The post being edited is passed along; the create-post launch below sends no
                    // "post" extra, which is the only difference between the two launches.
                    putExtra("post", it)
                    putExtra("color", color)
                }
                startActivityForResult(intent, editPostRequestCode)
            }, onPostClicked = { post, isOpenEditAsSubDialog ->
                PostDetailSheetDialog
                    .newInstance(classGroupId, post, color, memberCount, isOpenEditAsSubDialog)
                    .show(childFragmentManager, "")
            }, onPostImageClicked = { imageView, imageUrl ->
                showImage(requireActivity(), imageView, imageUrl)
            }, onPostLikeChanged = {
                val data = JSONObject().apply {
                    // The instructor's userId (its key is dropped when instructor is null) and the
                    // post id as text identify the like toggle to the server.
                    put("userId", instructor?.userId)
                    put("postId", it.id.toString())
                }
                if (it.isLike) {
                    // isLike holds the state before the tap, so a liked post emits unlikePost and
                    // an unliked one emits likePost. Nothing changes locally here; counts change
                    // only in the socket listeners.
                    socket?.emit("unlikePost", data)
                } else {
                    socket?.emit("likePost", data)
                }
            }, onPostCommentClicked = { post, isOpenEditAsSubDialog ->
                PostDetailSheetDialog
                    .newInstance(classGroupId, post, color, memberCount, isOpenEditAsSubDialog)
                    .show(childFragmentManager, "")
            }, onPostSeen = { postId ->
                socket?.emit("seenPost", JSONObject().apply {
                    // Reports the post as seen by this instructor; the id falls back to "" when it
                    // is not a String.
                    put("userId", instructor?.userId)
                    put("postId", (postId as? String) ?: "")
                })
            }, onPostPlatformClicked = {
                showPlatformOnlineClasses()
            }, onPostUrlClicked = {
                if (it.isUrlValid() && (it.contains("http://") || it.contains("https://"))) {
                    it.showCustomTabIntent(requireContext()) { }
                }
            },
            onPostLikeClicked = { postId ->
                ClassPostInteractionDialogFragment
                    .newInstance(
                        classGroupId,
                        (postId as? String) ?: "",
                        color,
                        PostInteraction.LIKE.type
                    )
                    .show(childFragmentManager, "")
            },
            onPostSeenClicked = { postId ->
                ClassPostInteractionDialogFragment
                    .newInstance(
                        classGroupId,
                        (postId as? String) ?: "",
                        color,
                        PostInteraction.SEEN.type
                    )
                    .show(childFragmentManager, "")
            }
        )

        // Uses the same request code as editing, so a created post also triggers a reload on
        // RESULT_OK.
        binding!!.vClassActivity.setOnCreatePostClicked {
            val intent = Intent(activity, CreatePostActivity::class.java).apply {
                putExtra("classGroupId", classGroupId)
                putExtra("color", color)
            }
            startActivityForResult(intent, editPostRequestCode)
        }
    }

    private fun showPlatformOnlineClasses() {
        // A new sheet is built when none exists or the last one is no longer added, for example
        // after it was dismissed; otherwise the tap does nothing.
        if (platformClassesDialog == null || !platformClassesDialog?.isAdded!!) {
            platformClassesDialog = PlatformOnlineClassesSheetDialog.newInstance(classGroupId, color)
            platformClassesDialog?.show(childFragmentManager, "")
        }
    }

    override fun observeData() {
        viewModel.apply {
            // Each post is wrapped in ClassPostAdapter.Item twice: once for the view and once for
            // postItems, so the two lists hold separate Item objects.
            posts.observe(this@ClassActivityFragment, Observer {
                binding!!.vClassActivity.updatePosts(it.map { post -> ClassPostAdapter.Item(post) })
                this@ClassActivityFragment.postItems.clear()
                this@ClassActivityFragment.postItems.addAll(it.map { post -> ClassPostAdapter.Item(post) })
            })

            // A successful delete reloads the whole list rather than removing the one item.
            deletePostResponse.observe(this@ClassActivityFragment, Observer {
                viewModel.listPostsV3(classGroupId)
            })

            getMSTeamsURLResponse.observe(this@ClassActivityFragment, Observer {
                // A null fullUrl is stored as "", which keeps generation allowed in
                // onGenerateMSTeamsURLClicked.
                generatedUrl = it.fullUrl ?: ""
                binding!!.vClassActivity.updateWebURL(generatedUrl)
            })

            onlineClassesResponse.observe(this@ClassActivityFragment, Observer {
                binding!!.vClassActivity.updatePlatformURLs(it)
            })

            saveOnlineClassResponse.observe(this@ClassActivityFragment, Observer {
                // The response carries the sheet that started the save. A blank error message
                // dismisses the sheet and reloads the links; otherwise the sheet stays open.
                val (dialog, _, errMsg) = it
                if (errMsg.isBlank()) {
                    dialog?.dismiss()
                    viewModel.listOnlineClassesV3(classGroupId)
                }
            })
        }
    }

    override fun observeError() {
        viewModel.apply {
            postErrorResponseV3.observe(this@ClassActivityFragment, Observer {
                // The view check avoids touching binding after onDestroyView; a failed load shows
                // an empty feed.
                if (view != null) binding!!.vClassActivity.updatePosts(listOf())
            })

            deletePostErrorResponseV3.observe(this@ClassActivityFragment, Observer {
                // A failed delete also reloads, so the feed matches the server again.
                viewModel.listPostsV3(classGroupId)
            })

            onlineClassesErrorResponse.observe(this@ClassActivityFragment, Observer {
                // A failed load clears the platform links, under the same view guard as the posts
                // error.
                if (view != null) binding!!.vClassActivity.updatePlatformURLs(listOf())
            })

            saveOnlineClassErrorResponseV3.observe(this@ClassActivityFragment, Observer {
                context.showApiResponseXAlert(it)
            })

            getMSTeamsURLErrorResponseV3.observe(this@ClassActivityFragment, Observer { errorResponse ->
                val (_, _, errMsg) = errorResponse
                // A server message is shown when present; otherwise the generic
                // could_not_generate_ms_teams_url string is shown.
                if (errMsg.isNotBlank()) {
                    context?.showAlert(errMsg)
                } else {
                    context?.showAlert(resources.getString(R.string.could_not_generate_ms_teams_url))
                }
            })

            // These two error streams are shown as the toString of whatever they emit; null values
            // are skipped.
            listOf(saveOnlineClassErrorResponse, getMSTeamsURLErrorResponse).forEach { liveData ->
                liveData.observe(this@ClassActivityFragment, Observer<Any?> { errorResponse ->
                    errorResponse?.let { context?.showAlert(it.toString()) }
                })
            }
        }
    }

    override fun observeView() {
        // The five flags share one pull-to-refresh indicator, and each flag's own change decides.
        // For example, postLoading turning false stops the indicator even while
        // onlineClassesLoading is still true.
        viewModel.state.run {
            listOf(
                postLoading,
                deletePostLoading,
                onlineClassesLoading,
                onlineClassLoading,
                enableOnlineClassLoading
            ).forEach { liveData ->
                liveData.observe(this@ClassActivityFragment, Observer {
                    if (it == true) {
                        binding?.vClassActivity?.setRefresh()
                    } else {
                        binding?.vClassActivity?.doneRefreshing()
                    }
                })
            }

            listOf(
                getMSTeamsURLLoading, saveOnlineClassLoading
            ).forEach { liveData ->
                liveData.observe(this@ClassActivityFragment, Observer {
                    // The host activity must be a BibPlayerBaseActivity; the cast throws with any
                    // other host.
                    if (it == true) {
                        (requireActivity() as BibPlayerBaseActivity).showProgressbar()
                    } else {
                        (requireActivity() as BibPlayerBaseActivity).dismissProgressbar()
                    }
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK reloads; a cancelled create or edit leaves the feed as it is.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                editPostRequestCode -> {
                    viewModel.listPostsV3(classGroupId)
                }
            }
        }
    }

    override fun onEditOnlineClassClicked(platformOnlineClass: PlatformOnlineClass) {
        // The edit request comes from the list sheet, so platformClassesDialog is expected to be
        // set; it is closed before the edit sheet opens.
        platformClassesDialog!!.dismiss()
        val dialog = EditOnlineClassSheetDialog.newInstance(platformOnlineClass, color, true)
        if (!dialog.isAdded) {
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * A post edit reloads the posts.
     */
    override fun onPostEdited() {
        viewModel.listPostsV3(classGroupId)
    }

    override fun onPostDeleteCompleted() {
        // A post deleted from the detail sheet is removed from the feed by reloading it.
        viewModel.listPostsV3(classGroupId)
    }

    override fun onGenerateMSTeamsURLClicked(handleFailedGenerateMSTeamsUrl: () -> Unit) {
        // onFail is handed to the view model unchanged; an already generated URL is reused without
        // a new request.
        if (generatedUrl.isBlank()) {
            viewModel.getMSTeamsUrlV3(classGroupId = classGroupId, onFail = handleFailedGenerateMSTeamsUrl)
        }
    }

    override fun onSaveClicked(
        dialog: DialogInterface?, onlineClassPlatformId: String, displayName: String?, url: String,
        isUseGeneratedURL: Boolean, isShown: Boolean
    ) {
        var urlString = url
        // With the generated option, the saved URL is generatedUrl and the typed url is ignored;
        // an invalid or empty generatedUrl shows the invalid-URL alert.
        if (isUseGeneratedURL) {
            if (generatedUrl.isUrlValid()) {
                viewModel.saveOnlineClassV3(dialog, onlineClassPlatformId, classGroupId, displayName, generatedUrl, isUseGeneratedURL, isShown)
            } else {
                requireContext().showAlert(resources.getString(R.string.online_class_invalid_url))
            }
        } else {
            if (!urlString.isBlank() && !urlString.contains("https://") && !urlString.contains("http://")) {
                urlString = "https://" + urlString
            }
            // Visible links must pass isUrlValid. Hidden ones (isShown false) are saved as
            // entered, even blank or invalid.
            if (urlString.isUrlValid() && isShown) {
                viewModel.saveOnlineClassV3(dialog, onlineClassPlatformId, classGroupId, displayName, urlString, isUseGeneratedURL, isShown)
            } else if (!isShown) {
                viewModel.saveOnlineClassV3(dialog, onlineClassPlatformId, classGroupId, displayName, urlString, isUseGeneratedURL, isShown)
            } else {
                requireContext().showAlert(resources.getString(R.string.online_class_invalid_url))
            }
        }
    }

    override fun onBackClicked(dialog: DialogInterface?, isOpenEditAsSubDialog: Boolean) {
        // Closes the edit sheet. When it was opened from the list, the generated URL is dropped
        // and the list sheet is shown again.
        dialog?.dismiss()
        if (isOpenEditAsSubDialog) {
            generatedUrl = ""
            showPlatformOnlineClasses()
        }
    }

    // Removes the post event listeners before adding them so they are never registered twice
    fun establishSocketListener() {
        // Does nothing when no socket exists.
        val emitter = socket ?: return
        emitter.off("likePostCount", likePostCountListener)
        emitter.off("unlikePostCount", unlikePostCountListener)
        emitter.off("newComment", newCommentListener)
        emitter.off("deletedComment", deletedCommentListener)
        emitter.on("likePostCount", likePostCountListener)
        emitter.on("unlikePostCount", unlikePostCountListener)
        emitter.on("newComment", newCommentListener)
        emitter.on("deletedComment", deletedCommentListener)
    }

    /**
     * Returns early when the fragment is detached or the socket is already connected.
     */
    fun connectSocket() {
        if (activity == null) {
            return
        }
        val socket = socket ?: return
        if (!socket.connected()) {
            // Calling off before on keeps a single connectListener, even though onStart and
            // onResume both call this method.
            socket.off(Socket.EVENT_CONNECT, connectListener)
            socket.on(Socket.EVENT_CONNECT, connectListener)
            socket.connect()

            val authenticationInfo = retrieveAuthenticationInformation(requireContext())
            // "authenticate" is emitted here right after connect() and also by connectListener
            // once the connection is made.
            socket.emit("authenticate", JSONObject().apply {
                put("token", authenticationInfo?.accessToken)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        wasStopped = false
        // Reconnects whenever the fragment becomes visible again; onResume calls connectSocket a
        // second time.
        connectSocket()
    }

    override fun onResume() {
        super.onResume()
        connectSocket()
    }

    override fun onPause() {
        super.onPause()
        // Live updates stop while paused; connectSocket in onResume connects again.
        socket?.disconnect()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. The observers that check view or use binding?. avoid touching
        // it after this point.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a connection still open or pending when the fragment is destroyed.
        socket?.disconnect()
    }
}
