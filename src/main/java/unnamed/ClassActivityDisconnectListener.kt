/*
 * Reacts to a socket event by disconnecting the fragment's socket if it is still connected, then
 * posting a DeferredActionRunnable to the activity's UI thread.
 */
package unnamed

import io.socket.emitter.Emitter
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment

class ClassActivityDisconnectListener(private val fragment: ClassActivityFragment) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        val socket = this.fragment.socket

        if (socket?.connected() == true) {
            this.fragment.socket?.disconnect()
        }

        // Skipped when the fragment has no activity.
        this.fragment.activity?.runOnUiThread(DeferredActionRunnable(this.fragment, 1))
    }
}
