/*
 * Adapts one target object to three callback interfaces: disconnect handling, a synchronized work
 * section and a swipe-refresh listener. caseIndex picks the branch only for onDisconnected and
 * onRefresh; execute ignores it. Case 0 of onDisconnected resets a HubConnection's state first and
 * only then notifies its closed callbacks.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.OnClosedCallback
import com.microsoft.signalr.TransportEnum

class DispatchingCallback(private val target: Any, private val caseIndex: Int) :
    SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection<Any?>, DisconnectHandler {
    override fun onDisconnected(message: String?) {
        when (caseIndex) {
            0 -> {
                val hubConnection = target as HubConnection
                // All state changes below sit between this call and the unlock in finally, so an
                // exception partway through still releases it.
                hubConnection.h.lock()
                var error: RuntimeException? = null
                try {
                    var reason = message
                    // the connection's own message takes precedence over the given one
                    val stopError = hubConnection.p
                    if (stopError != null) {
                        reason = stopError
                    }
                    if (reason != null) {
                        // An error exists only when some reason text was found; otherwise
                        // listeners get null.
                        error = RuntimeException(reason)
                        hubConnection.B.error("HubConnection disconnected with an error {}.", reason)
                    }
                    val pending = hubConnection.n
                    if (pending != null) {
                        pending.b(error)
                        hubConnection.n = null
                    }
                    hubConnection.B.info("HubConnection stopped.")
                    // After this block the connection reads as DISCONNECTED, z is back to ALL, and
                    // m and y are empty.
                    hubConnection.g = HubConnectionState.DISCONNECTED
                    hubConnection.w.onComplete()
                    hubConnection.A = null
                    hubConnection.z = TransportEnum.ALL
                    hubConnection.m.clear()
                    hubConnection.y.clear()
                } finally {
                    hubConnection.h.unlock()
                }
                // closed callbacks run outside the lock
                val callbacks: List<OnClosedCallback>? = hubConnection.i
                if (callbacks != null) {
                    for (callback in callbacks) {
                        // Each callback gets the same error, in list order.
                        callback.invoke(error)
                    }
                }
                return
            }
            else -> {
                // Every other caseIndex forwards the message to the wrapper's closeHandler.
                return (target as ConnectionWrapper).closeHandler.onDisconnected(message)
            }
        }
    }

    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        // Each active context from b is handed to c.schedule with 1; the method returns null
        // because it has no result to give.
        initializer.b.loadActiveContexts().forEach { it: TransportContext ->
            initializer.c.schedule(it,
                1)
        }
        return null
    }

    override fun onRefresh() {
        when (caseIndex) {
            0 -> {
                // Every caseIndex runs target as a no-argument function.
                return (target as () -> kotlin.Unit).invoke()
            }
            1 -> {
                return (target as () -> kotlin.Unit).invoke()
            }
            else -> {
                return (target as () -> kotlin.Unit).invoke()
            }
        }
    }
}
