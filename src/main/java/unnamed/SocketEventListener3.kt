/*
 * Handles socket events for two screens, chosen by type. With type 0 it applies a like update from
 * a JSON payload to the matching post in a ClassActivityFragment and redraws that row on the UI
 * thread. With any other type it rebinds the authenticated and unauthorized handlers on a
 * PostDetailSheetDialog's socket.
 */
package unnamed

import androidx.fragment.app.Fragment
import io.socket.emitter.Emitter
import org.json.JSONObject
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class SocketEventListener3(
    private val targetObj: Fragment,
    private val type: Int
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (type) {
            0 -> {
                val fragment: ClassActivityFragment = targetObj as ClassActivityFragment
                // A missing or mistyped key makes the JSONObject getters throw before any post is
                // touched, and the catch below only logs it.
                try {
                    (args.getOrNull(0) as? JSONObject)?.let { json ->
                        val userId = json.getString("userId")
                        val postId = json.getString("postId")
                        val like = json.getInt("likeCounts")
                        val isLikeRemote = json.getBoolean("isLike")
                        // The match is a case-insensitive exact comparison of the id text, and the
                        // first matching item is taken.
                        val position = fragment.postItems.indexOfFirst { it.post?.id.toString().equals(postId, true) }
                        if (position > -1) {
                            fragment.postItems[position].post?.run {
                                likeCount = like
                                // The like count always follows the event, but the liked flag
                                // takes the remote value only when the event's userId equals the
                                // instructor's; otherwise, including when instructor is null, the
                                // local flag stays.
                                isLike = if ((fragment.instructor?.userId) != userId) isLike else isLikeRemote
                            }
                            fragment.activity?.runOnUiThread(
                                ClassActivityNotifyRunnable(fragment, position)
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                val dialog = targetObj as PostDetailSheetDialog
                // Calling off before on keeps repeated events from stacking duplicate listeners.
                dialog.socket()?.apply {
                    off("authenticated")
                    on("authenticated", AuthenticatedEventListener(dialog))
                    off("unauthorized")
                    on("unauthorized", UnauthorizedEventListener(dialog, 1))
                }
            }
        }
    }
}
