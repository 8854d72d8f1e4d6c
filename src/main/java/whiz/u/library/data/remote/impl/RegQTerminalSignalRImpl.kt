/*
 * Listens on the staff hub for terminal events during a student's queue session: TriggerEva and
 * TransferQueue messages go to handler objects that receive this instance, which also holds both
 * callbacks. The connection and its handlers are created in init, joined to two groups in start
 * and released in stop, and each of these steps blocks the calling thread.
 */
package whiz.u.library.data.remote.impl

import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState

import unnamed.CctTransportTask
import unnamed.TokenTaskHandler

import whiz.u.library.USparkLibrary
import whiz.u.library.data.remote.RegQTerminalSignalR

class RegQTerminalSignalRImpl(
    private val studentCode: String,
    private val connectionId: String,
    private val isTransferred: Boolean,
    internal val transferTriggeredCallback: () -> Unit,
    internal val showEvaluationCallback: (Long, String, String) -> Unit,
) : RegQTerminalSignalR {

    private var connection: HubConnection? = null

    init {
        connection = HubConnectionBuilder.create("${USparkLibrary.regQStaffBaseUrl}/queuehub/").build().also {
            it.on("TriggerEva", TokenTaskHandler(this))
            it.on("TransferQueue", CctTransportTask(this))
        }
    }

    override fun start() {
        // A start while the connection is not DISCONNECTED is ignored. Connection and invoke
        // failures are swallowed, so the caller gets no signal if the groups were not joined.
        if (connection?.connectionState == HubConnectionState.DISCONNECTED) {
            try {
                connection?.start()?.blockingAwait()
                connection?.invoke(Void::class.java, "AddToGroup", "student$studentCode")
                // For example, connectionId 7 yields terminal7 for a transferred student and
                // serviceType7 otherwise.
                val staffGroupName = if (isTransferred) "terminal$connectionId" else "serviceType$connectionId"
                connection?.invoke(Void::class.java, "AddToGroup", staffGroupName)
            } catch (exception: Exception) { }
        }
    }

    override fun stop() {
        if (connection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                // Removal passes the prefix and connectionId as separate arguments, and stop is
                // reached only if that removal call does not throw.
                val staffGroupName = if (isTransferred) "terminal" else "serviceType"
                connection?.invoke(Void::class.java, "RemoveFromGroup", staffGroupName, connectionId)
                connection?.stop()?.blockingAwait()
            } catch (exception: Exception) { }
        }
    }

    companion object {

        fun createInstance(
            studentCode: String,
            connectionId: String,
            isTransferred: Boolean,
            transferTriggered: () -> Unit,
            showEvaluation: (Long, String, String) -> Unit,
        ): RegQTerminalSignalR {
            return RegQTerminalSignalRImpl(
                studentCode = studentCode,
                connectionId = connectionId,
                isTransferred = isTransferred,
                transferTriggeredCallback = transferTriggered,
                showEvaluationCallback = showEvaluation,
            )
        }

    }

}
