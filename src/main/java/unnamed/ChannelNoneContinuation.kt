/*
 * Holds the suspend state for a call to ReceiveChannel.none: it stores the resume result and marks
 * the label, then re-enters none() with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.none

class ChannelNoneContinuation<E>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    var receiver: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes -2147483647, marking the call as resumed.
        label = label or Integer.MIN_VALUE
        // Re-enters the suspended none() call with this continuation; the receiver is not read when resuming.
        return (ReceiveChannel<Any?>::none as (ReceiveChannel<Any?>?, Continuation<Any?>) -> Any?)(null, this)
    }
}
