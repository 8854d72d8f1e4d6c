/*
 * Socket.IO listener that ignores its arguments and asks the class activity fragment to set up its
 * socket listener.
 */
package unnamed

import io.socket.emitter.Emitter
import whiz.uspark.pro.android.presentation.collaboration.activity.ClassActivityFragment

class SocketReconnectListener(private val fragment: ClassActivityFragment) : Emitter.Listener {
    override fun call(vararg args: Any) {
        fragment.establishSocketListener()
    }
}
