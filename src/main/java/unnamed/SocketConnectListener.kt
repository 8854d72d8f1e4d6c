/*
 * Re-establishes the attendance checking socket listener in the activity when the socket reports
 * an event.
 */
package unnamed

import io.socket.emitter.Emitter
import whiz.uspark.pro.android.presentation.collaboration.attendance.check.AttendanceCheckingActivity

class SocketConnectListener(
        val activity: AttendanceCheckingActivity
): Emitter.Listener {
    /**
     * The event arguments are ignored, and each call runs establishSocketListener again.
     */
    override fun call(vararg args: Any?) {
        activity.establishSocketListener()
    }
}
