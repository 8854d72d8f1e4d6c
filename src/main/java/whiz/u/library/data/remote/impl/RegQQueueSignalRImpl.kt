/*
 * Keeps a waiting student's queue view updated through two SignalR hubs, one at the uSpark base
 * URL and one at the staff base URL, both listening for ReloadRemainingQueueStudent. The
 * connections and their handlers are set up in init, but nothing connects until start runs; stop
 * then leaves a group and closes each hub. The handler objects receive this instance. Both start
 * and stop call blockingAwait, so they block the calling thread.
 */
package whiz.u.library.data.remote.impl

import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.HubConnectionState

import unnamed.CallbackAdapter2
import unnamed.CallbackListener

import whiz.u.library.USparkLibrary
import whiz.u.library.data.remote.RegQQueueSignalR

class RegQQueueSignalRImpl(
    internal val queueId: Long,
    private val studentCode: String,
    private val connectionId: String,
    private val isTransferred: Boolean,
    internal val queueRemainingCallback: (Long) -> Unit,
) : RegQQueueSignalR {

    private var staffConnection: HubConnection? = null
    private var uSparkConnection: HubConnection? = null

    init {
        // Handlers are attached before any connection starts, so a message arriving right after
        // connecting is not missed.
        uSparkConnection = HubConnectionBuilder.create("${USparkLibrary.regQUSparkBaseUrl}/queuehub/").build().also {
            it.on("ReloadRemainingQueueStudent", CallbackListener(this))
        }
        staffConnection = HubConnectionBuilder.create("${USparkLibrary.regQStaffBaseUrl}/queuehub/").build().also {
            it.on("ReloadRemainingQueueStudent", CallbackAdapter2(this))
        }
    }

    // Joins the student group and the terminal or service type group on both hubs.
    override fun start() {
        // Only a DISCONNECTED hub is started, so calling start again while that hub is connected,
        // connecting or reconnecting does nothing for it.
        if (staffConnection?.connectionState == HubConnectionState.DISCONNECTED) {
            try {
                staffConnection?.start()?.blockingAwait()
                staffConnection?.invoke(Void::class.java, "AddToGroup", "student$studentCode")
                // Group names join a prefix and the id. For example, connectionId 42 gives
                // terminal42 when transferred and serviceType42 otherwise.
                val staffGroupName = if (isTransferred) "terminal$connectionId" else "serviceType$connectionId"
                staffConnection?.invoke(Void::class.java, "AddToGroup", staffGroupName)
            } catch (exception: Exception) { }
        }
        // Unlike the staff hub above, this block has no try, so an exception from connecting or
        // invoking reaches the caller of start.
        if (uSparkConnection?.connectionState == HubConnectionState.DISCONNECTED) {
            uSparkConnection?.start()?.blockingAwait()
            uSparkConnection?.invoke(Void::class.java, "AddToGroup", StringBuilder("student").append(studentCode).toString())
            val userConnectionGroup = if (isTransferred) StringBuilder("terminal").append(connectionId).toString() else StringBuilder("serviceType").append(connectionId).toString()
            uSparkConnection?.invoke(Void::class.java, "AddToGroup", userConnectionGroup)
        }
    }

    override fun stop() {
        // Only a CONNECTED hub is torn down. Exceptions are swallowed per hub, so a failure on the
        // staff hub still lets the uSpark hub be processed.
        if (staffConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val staffGroupName = if (isTransferred) "terminal" else "serviceType"
                staffConnection?.invoke(Void::class.java, "RemoveFromGroup", staffGroupName, connectionId)
                staffConnection?.stop()?.blockingAwait()
            } catch (exception: Exception) { }
        }
        if (uSparkConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val userConnectionGroup = if (isTransferred) "terminal" else "serviceType"
                uSparkConnection?.invoke(Void::class.java, "RemoveFromGroup", userConnectionGroup, connectionId)
                uSparkConnection?.stop()?.blockingAwait()
            } catch (exception: Exception) { }
        }
    }

    companion object {

        fun createInstance(queueId: Long, studentCode: String, connectionId: String, isTransferred: Boolean, getQueueRemaining: (Long) -> Unit): RegQQueueSignalR {
            return RegQQueueSignalRImpl(queueId, studentCode, connectionId, isTransferred, getQueueRemaining)
        }

    }

}
