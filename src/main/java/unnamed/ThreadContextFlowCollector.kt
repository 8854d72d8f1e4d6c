/*
 * Flow collector that emits each value downstream under the given coroutine context via
 * withContextUndispatched. The context's thread context elements are computed once at construction
 * and reused for every emit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class ThreadContextFlowCollector<in T>(
    downstream: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {
    val threadContext = context.threadContextElements()
    val collectAction: suspend (value: T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, threadContext, collectAction)
    }
}
