package unnamed

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.microsoft.signalr.Action

import whiz.u.library.data.remote.impl.RegQTerminalSignalRImpl

class TokenTaskHandler(
    private val value: Any?
) : SuccessContinuation<TokenRegistrar, Void>, Action {

    override fun invoke() {
        val presenter = value as RegQTerminalSignalRImpl
        presenter.showEvaluationCallback(0L, "", "")
    }

    override fun then(registrar: TokenRegistrar): Task<Void> {
        val token = value as String
        val payload = TokenPayload("S", token)
        val task = registrar.enqueue(payload)
        registrar.sync()
        return task
    }
}
