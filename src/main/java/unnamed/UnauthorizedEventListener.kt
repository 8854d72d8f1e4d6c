package unnamed

import io.socket.emitter.Emitter
import whiz.uspark.pro.android.data.util.refreshToken
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * Handles the socket's "unauthorized" event (the access token was refused), as the class feed and
 * the attendance check do: the socket is closed, the token refreshed once on the UI thread, and the
 * socket connected again, whose connect listener authenticates with the new token. kind is the
 * caller's screen kind; only 1, the post sheet, is passed.
 */
class UnauthorizedEventListener(private val dialog: PostDetailSheetDialog, val kind: Int) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        if (dialog.socket()?.connected() == true) dialog.socket()?.disconnect()
        dialog.activity?.runOnUiThread {
            val context = dialog.context ?: return@runOnUiThread
            // Only one refresh runs until the socket is authenticated again.
            if (!dialog.isTokenRefreshing) {
                refreshToken(context) { dialog.socket()?.connect() }
                dialog.isTokenRefreshing = true
            }
        }
    }
}
