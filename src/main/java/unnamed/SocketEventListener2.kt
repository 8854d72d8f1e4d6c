/*
 * Handles socket.io events for two screens, chosen by kind. kind 0 lowers the comment count of a
 * matching post in a ClassActivityFragment. Any other kind updates the like state of the post
 * shown in a PostDetailSheetDialog. Both read a JSONObject from the first event argument, change
 * the model and then post a runnable to the host activity's UI thread to redraw. Errors from
 * missing keys are caught: kind 0 drops them silently and the other kind prints them.
 */
package unnamed

import androidx.fragment.app.Fragment

import io.socket.emitter.Emitter

import org.json.JSONObject

import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class SocketEventListener2(private val receiver: Fragment, private val kind: Int) : Emitter.Listener {
  override fun call(vararg data: Any) {
    when (kind) {
      0 -> {
        val fragment = receiver as ClassActivityFragment
        try {
          val args = data.run {
            // If the first argument is missing or is not a JSONObject, the result is null and the
            // event is ignored.
            getOrNull(0) as? JSONObject
          }
          args?.run {
            // getString throws JSONException when postId is absent, and the catch below swallows
            // it.
            val postId = getString("postId")
            // Matching is a case-insensitive comparison of the whole id, so the first post whose id
            // equals postId wins.
            val postIndex = fragment.postItems.indexOfFirst { item ->
              item.post?.id.toString().equals(postId, true)
            }
            if (postIndex > -1) {
              with(fragment) {
                postItems[postIndex].post?.let { it.commentCount = it.commentCount - 1 }
                // If the fragment has no activity, the count is still changed but no refresh is
                // posted.
                activity?.runOnUiThread(ClassActivityRefreshRunnable(this, postIndex))
              }
            }

          }
        } catch (exception: Exception) {
          // malformed events are ignored
        }

      }
      else -> {
        val dialog = receiver as PostDetailSheetDialog
        try {
          val args = data.run {
            getOrNull(0) as? JSONObject
          }
          args?.run {
            // All four keys are required: a missing one throws before the dialog is touched.
            val userId = getString("userId")
            val postId = getString("postId")
            val likes = getInt("likeCounts")
            val liked = getBoolean("isLike")
            with(dialog) {
              // Events for other posts are ignored, and the ids are compared as strings without
              // regard to case.
              if (post.id.toString().equals(postId, true)) {
                val currentPost = post
                val currentUserId = instructor?.userId
                // Only the instructor's own like flag comes from the event. For example, userId
                // "7" against instructor "3" keeps isLike unchanged but still sets likeCount.
                currentPost.isLike = if (currentUserId == userId) liked else currentPost.isLike
                currentPost.likeCount = likes
                // The redraw is posted only after both fields are updated, and it is skipped when
                // activity is null.
                activity?.runOnUiThread(UiUpdateRunnable(
                    dialog, 1))
              }

            }
          }

        } catch (exception: Exception) {
          exception.printStackTrace()
        }
      }
    }
  }
}
