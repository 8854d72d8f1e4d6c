package unnamed

import com.microsoft.signalr.Action

import whiz.u.library.data.remote.impl.RegQTerminalSignalRImpl

// A second role restated a firebase-messaging internal (a success continuation that queues a topic
// operation on the library's topics subscriber, here TokenRegistrar/TokenPayload, which the served
// firebase-messaging does not expose); it is left out.
class TokenTaskHandler(
    private val value: Any?
) : Action {

    override fun invoke() {
        val presenter = value as RegQTerminalSignalRImpl
        presenter.showEvaluationCallback(0L, "", "")
    }
}
