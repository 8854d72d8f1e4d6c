package unnamed

import com.microsoft.signalr.Action
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl

/**
 * SignalR action that reports the queue's remaining count. The adapter also restated two internal
 * callbacks of firebase-crashlytics (native component proxy) and firebase-messaging (obfuscated
 * request class); those members are not in the served libraries, so the roles are left out.
 */
class CallbackAdapter2(
    private val target: Any?): Action {

    override fun invoke() {
        val signalR = target as RegQQueueSignalRImpl
        // The current queueId is read at call time, not when the adapter is created.
        signalR.queueRemainingCallback.invoke(signalR.queueId)
    }
}
