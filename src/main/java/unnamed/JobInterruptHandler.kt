/*
 * Interrupts the thread that built it once a coroutine Job starts cancelling, and lets that thread
 * withdraw the interrupt when its work ends. registerHandle attaches it to the job; invoke, run by
 * the job, goes WORKING to INTERRUPTING to INTERRUPTED; cancel goes WORKING to FINISHED, or clears
 * the interrupt flag. Every move out of WORKING is a CAS on STATE_UPDATER, so only one of invoke
 * and cancel wins it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalCoroutinesApi::class)
class JobInterruptHandler(
        val job: Job
) : (Throwable?) -> Unit {
    fun registerHandle() {
        // With invokeImmediately, a job already cancelling runs invoke here, before handle is
        // assigned.
        handle = job.invokeOnCompletion(onCancelling = true, invokeImmediately = true, handler = this)
        while (true) {
            // A CAS from WORKING to WORKING only rechecks the state, retrying if invoke moved it;
            // FINISHED here throws.
            when (val state = _state) {
                STATE_WORKING -> {
                    if (!STATE_UPDATER.compareAndSet(this, state, STATE_WORKING)) continue
                }
                STATE_INTERRUPTING, STATE_INTERRUPTED -> { }
                else -> invalidState(state)
            }
            return
        }
    }

    @Volatile
    private var _state = STATE_WORKING
    /**
     * Captured at construction, so build this on the thread to be interrupted.
     */
    val thread: Thread = Thread.currentThread()

    /**
     * cause is ignored; only the CAS winner from WORKING interrupts, so the thread is interrupted
     * at most once.
     */
    override fun invoke(cause: Throwable?) {
        while (true) {
            when (val state = _state) {
                STATE_WORKING -> {
                    // INTERRUPTING covers the interrupt in flight, so cancel spins instead of
                    // returning early.
                    if (STATE_UPDATER.compareAndSet(this, state, STATE_INTERRUPTING)) {
                        thread.interrupt()
                        _state = STATE_INTERRUPTED
                    } else continue
                }
                STATE_FINISHED, STATE_INTERRUPTING, STATE_INTERRUPTED -> { }
                else -> invalidState(state)
            }
            return
        }
    }

    /**
     * After this returns no interrupt from this handler stays pending; a second call finds
     * FINISHED and throws.
     */
    fun cancel() {
        while (true) {
            when (val state = _state) {
                STATE_WORKING -> {
                    if (STATE_UPDATER.compareAndSet(this, state, STATE_FINISHED)) {
                        // Winning this CAS stops invoke from interrupting; disposing detaches the
                        // handler from the job.
                        handle?.dispose()
                    } else continue
                }
                // spin until the interrupting handler has finished
                STATE_INTERRUPTING -> continue
                // Clears the thread's interrupt status, including the one invoke set.
                STATE_INTERRUPTED -> Thread.interrupted()
                else -> invalidState(state)
            }
            return
        }
    }

    fun invalidState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")

    /**
     * Null until registerHandle stores it.
     */
    var handle: DisposableHandle? = null

    companion object {
        private const val STATE_WORKING = 0
        private const val STATE_FINISHED = 1
        private const val STATE_INTERRUPTING = 2
        private const val STATE_INTERRUPTED = 3

        /**
         * The updater needs a volatile Int field named exactly _state; a mismatch fails when the
         * companion initializes.
         */
        @JvmField
        val STATE_UPDATER: AtomicIntegerFieldUpdater<JobInterruptHandler> =
                AtomicIntegerFieldUpdater.newUpdater(JobInterruptHandler::class.java, "_state")
    }
}
