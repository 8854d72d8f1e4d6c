/*
 * Suspended-state holder for Flow.toCollection. destination keeps the target collection across a
 * suspension, and invokeSuspend resumes by calling toCollection again with itself. The
 * suppressions allow access to internal coroutine members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toCollection

class ToCollectionContinuation<T, C : MutableCollection<in T>>(completion: Continuation<Any?>) :
    ContinuationImpl(completion) {
    var destination: Any? = null
    var result: Any? = null
    /**
     * label records the suspension point to resume at.
     */
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unlike the ticker continuation, this stores the Result wrapper itself and not its
        // internal value.
        this.result = result
        // The sign bit marks this continuation as a resume, so the state machine does not start a
        // new collection.
        label = label or Int.MIN_VALUE
        // Re-enters the collecting state machine with this continuation
        val toCollection: suspend (Flow<T>, C) -> C = Flow<T>::toCollection
        return (toCollection as (Flow<T>?, C?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
