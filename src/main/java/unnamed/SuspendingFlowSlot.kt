package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.NONE
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
import kotlinx.coroutines.flow.internal.EMPTY_RESUMES
import kotlinx.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendingFlowSlot : AbstractSharedFlowSlot<au0<*>>() {
    
    /**
     * Must stay volatile: AtomicReferenceFieldUpdater rejects non-volatile fields.
     */
    @Volatile
    private var _state: Any? = null // null | NONE | CancellableContinuationImpl<Unit>

    /**
     * Suspends until resumed while the slot is idle; resumes at once when it is not.
     */
    suspend fun awaitSignal() = suspendCancellableCoroutine<Unit> { cont ->
        if (STATE.compareAndSet(this, NONE, cont)) return@suspendCancellableCoroutine // Installed continuation, waiting
        // CAS failed -- the slot is no longer idle
        cont.resume(Unit)
    }

    /**
     * Plain reads and writes here; only awaitSignal uses the CAS.
     */
    override fun allocateLocked(flow: au0<*>): Boolean {
        if (_state != null) return false // not free
        _state = NONE // this slot is now allocated and idle
        return true
    }

    override fun freeLocked(flow: au0<*>): Array<Continuation<Unit>?> {
        _state = null // free now
        return EMPTY_RESUMES // nothing more to do
    }

    companion object {
        /**
         * The name string must match the field, or creating the updater throws.
         */
        private val STATE = AtomicReferenceFieldUpdater.newUpdater<SuspendingFlowSlot, Any>(
            SuspendingFlowSlot::class.java,
            Any::class.java, "_state")
    }
}
