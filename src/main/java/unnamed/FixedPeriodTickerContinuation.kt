/*
 * Suspended-state holder for fixedPeriodTicker. Its fields keep the ticker's locals across a
 * suspension, and invokeSuspend resumes by calling the ticker again with itself. The suppressions
 * allow access to internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

class FixedPeriodTickerContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var delayMillis: Long = 0L
    var deadline: Long = 0L
    var channel: Any? = null
    var result: Any? = null
    /**
     * label records which suspension point to resume at.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw internal value of the Result, which may be a failure wrapper, for the
        // state machine to read.
        this.result = result.value
        // Setting the sign bit marks the label, so the re-entered function treats this
        // continuation as a resume and not as a new call.
        label = label or Int.MIN_VALUE
        // Re-enters the ticker's state machine with this continuation
        return (::fixedPeriodTicker as (Long, Long, SendChannel<Unit>?, Continuation<Any?>) -> Any?)(0L, 0L, null, this)
    }
}
