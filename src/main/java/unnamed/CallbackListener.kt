package unnamed

import com.microsoft.signalr.Action
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl

/**
 * Serves as a SignalR [Action] on a [RegQQueueSignalRImpl]. It also restated a firebase-messaging
 * internal (a success listener taking the library's topics subscriber, here TokenRegistrar, which
 * the served firebase-messaging does not expose), left out.
 */
class CallbackListener(
    private val target: Any?
) : Action {

    /**
     * target must be a RegQQueueSignalRImpl, or the cast throws ClassCastException.
     */
    override fun invoke() {
        val queue = target as RegQQueueSignalRImpl
        queue.queueRemainingCallback.invoke(queue.queueId)
    }
}
