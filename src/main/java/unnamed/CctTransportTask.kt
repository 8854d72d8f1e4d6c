package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.microsoft.signalr.Action

import java.util.concurrent.ScheduledFuture

import whiz.u.library.data.remote.impl.RegQTerminalSignalRImpl

// Serves as one of several callbacks; the type of owner decides which one is in use. Two more
// roles restated datatransport internals (the CCT backend's HTTP send through the package-private
// CctTransportBackend, and an Uploader critical section through its obfuscated field) and are left
// out: the served transport-runtime/-backend-cct 3.0.0 do not expose them.
class CctTransportTask(val owner: Any) : OnCompleteListener<Any?>, Action {
  /**
   * Each override casts owner to its own type; a mismatched owner throws ClassCastException.
   */
  override fun invoke() {
    invoke(this.owner as RegQTerminalSignalRImpl)
  }
  override fun onComplete(task: Task<Any?>) {
    onComplete(this.owner as ScheduledFuture<*>)
  }
  private fun invoke(signalR: RegQTerminalSignalRImpl) {
    signalR.transferTriggeredCallback.invoke()
  }
  private fun onComplete(future: ScheduledFuture<*>) {
    // false lets a task already running finish without being interrupted.
    future.cancel(false)
  }
}
