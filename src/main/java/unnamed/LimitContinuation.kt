/*
 * Holds the suspension state for FlowKt__LimitKt.a: invokeSuspend records the resume result, sets
 * the sign bit of label and re-enters that function, passing itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.FlowKt__LimitKt

class LimitContinuation<T>(completion: Continuation<*>?) :
    ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Result<Any?>? = null
    var label: Int = 0
    var collector: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return FlowKt__LimitKt.a(null, null, this)
    }
}
