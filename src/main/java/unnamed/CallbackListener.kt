package unnamed

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.signalr.Action
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl

/**
 * Serves as a SignalR [Action] on a [RegQQueueSignalRImpl] and as a success
 * listener that runs the registrar's work when [FirebaseMessaging] auto-init is enabled.
 */
class CallbackListener(
    private val target: Any?
) : Action, OnSuccessListener<TokenRegistrar?> {

    /**
     * target must be a RegQQueueSignalRImpl, or the cast throws ClassCastException.
     */
    override fun invoke() {
        val queue = target as RegQQueueSignalRImpl
        queue.queueRemainingCallback.invoke(queue.queueId)
    }

    override fun onSuccess(resultx: TokenRegistrar?) {
        // target must be FirebaseMessaging here; resultx must be non-null whenever auto-init is
        // enabled.
        val msg = target as FirebaseMessaging
        if (msg.isAutoInitEnabled)
            resultx!!.onAutoInitEnabled()
    }
}
