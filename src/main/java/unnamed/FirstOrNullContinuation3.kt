@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.firstOrNull

/**
 * Continuation that resumes [firstOrNull]
 */
private class FirstOrNullContinuation3<E>(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var cursor: Any? = null
    var channel: Any? = null

    /**
     * Holds the value or failure of the latest resume, for firstOrNull to read back.
     */
    var result: Result<Any?> = Result.success(null)

    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        // Setting the sign bit marks this call as a resumption, so firstOrNull continues from its
        // saved label instead of starting again.
        labelState = labelState.or(Int.MIN_VALUE)
        // The resumed call reads its state from this continuation, so no channel is passed
        val firstOrNull = ReceiveChannel<E>::firstOrNull as (ReceiveChannel<E>?, Continuation<E?>) -> Any?
        firstOrNull(null, this as Continuation<E?>)
    }

}
