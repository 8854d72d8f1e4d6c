/*
 * A socket.io listener that ignores the event arguments and calls establishSocketListener on the
 * captured dialog for every event.
 */
package unnamed

import io.socket.emitter.Emitter
import whiz.uspark.pro.android.presentation.collaboration.activity.post.PostDetailSheetDialog

class PostDetailSocketListener(private val dialog: PostDetailSheetDialog) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        dialog.establishSocketListener()
    }
}
