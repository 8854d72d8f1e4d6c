/*
 * Socket.IO listener that applies a like event to a post on screen. `like` picks the target: 0
 * treats it as a ClassActivityFragment and updates the matching item in postItems, and any other
 * value treats it as a PostDetailSheetDialog and updates its single post. Both read userId,
 * postId, likeCounts and isLike from the first argument when it is a JSONObject. The count is
 * always copied, but isLike only when the event's userId equals the instructor's. The view is then
 * refreshed through runOnUiThread. Exceptions raised inside the try, such as a missing key, are
 * printed and the event is dropped.
 */
package unnamed

import androidx.fragment.app.Fragment
import io.socket.emitter.Emitter
import org.json.JSONObject
import whiz.u.library.widget.collaboration.detail.post.ClassPostAdapter
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

internal class LikeEventListener(private val target: Fragment, private val like: Int): Emitter.Listener {
    override fun call(vararg args: Any?) {
        when (like) {
            0 -> {
                val fragment = target as ClassActivityFragment
                try {
                    // No arguments, or a first argument that is not a JSONObject, gives null, and
                    // the event is ignored.
                    val isPostExist = args.firstOrNull() as? JSONObject
                    if (isPostExist != null) {
                        val userId = isPostExist.getString("userId")
                        val postId = isPostExist.getString("postId")
                        // This local holds the like count and shadows the constructor's `like`
                        // selector inside this block.
                        val like = isPostExist.getInt("likeCounts")
                        val isLike = isPostExist.getBoolean("isLike")
                        // The first item whose post id equals postId, ignoring case, is updated;
                        // a null post yields "null".
                        val index = fragment.postItems.indexOfFirst { (it as ClassPostAdapter.Item).post?.id.toString().equals(postId, true) }
                        // indexOfFirst returns -1 when no item matches, so no item is changed and
                        // no refresh is posted.
                        if (index > -1) {
                            val item = fragment.postItems[index] as ClassPostAdapter.Item
                            item.post?.let {
                                it.likeCount = like
                                // With no instructor, null never equals the read userId, so the
                                // current isLike is kept.
                                it.isLike = if (fragment.instructor?.userId == userId) isLike else it.isLike
                            }
                            // If the fragment has no activity, the item is still changed but no
                            // refresh runs.
                            fragment.activity?.runOnUiThread(ClassActivityNotifyRunnable(fragment, index))
                        }

                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            else -> {
                val dialog = target as PostDetailSheetDialog
                try {
                    val isPostExist = args.firstOrNull() as? JSONObject
                    if (isPostExist != null) {
                        val userId = isPostExist.getString("userId")
                        val postId = isPostExist.getString("postId")
                        val like = isPostExist.getInt("likeCounts")
                        val isLike = isPostExist.getBoolean("isLike")
                        // Only an event for the dialog's own post applies; ids are compared as
                        // strings, ignoring case.
                        if (dialog.post.id.toString().equals(postId, true)) {
                            dialog.post.let {
                                it.isLike = if (dialog.instructor?.userId == userId) isLike else it.isLike
                                it.likeCount = like
                            }
                            // Skipped when the dialog has no activity, although the post was
                            // already updated.
                            dialog.activity?.runOnUiThread(PostDetailRefreshRunnable(dialog))
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
