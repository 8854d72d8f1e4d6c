/*
 * A coroutine that, once complete, wakes the thread that is parked waiting for it.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource

class ThreadBlockingCoroutine<T>(
   parentContext: CoroutineContext,
   val blockedThread:Thread,
   val eventLoop:EventLoop?
):AbstractCoroutine<T>(parentContext,true,true){
  override val isScopedCoroutine: Boolean get() =true
  override fun afterCompletion(state: Any?) {
      // If the blocked thread completes the coroutine itself, it isn't parked and needs no unpark.
      // Otherwise timeSource unparks it if set, and LockSupport does if not.
      if(Thread.currentThread() != blockedThread)
        blockedThread.let { timeSource?.unpark(it) ?:LockSupport.unpark(it) }
  }
}
