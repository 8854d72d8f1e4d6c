package unnamed

import io.socket.emitter.Emitter
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

/**
 * Handles the socket's "authenticated" event (the access token was accepted): a later
 * "unauthorized" event may refresh the token again.
 */
class AuthenticatedEventListener(private val dialog: PostDetailSheetDialog) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        dialog.isTokenRefreshing = false
    }
}
