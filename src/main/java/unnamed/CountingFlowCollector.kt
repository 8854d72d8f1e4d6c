/*
 * Counts the collected values that satisfy the predicate into the caller's shared IntRef, which
 * the caller reads once collection ends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class CountingFlowCollector<T>(private val predicate: suspend (T) -> Boolean, private val count: Ref.IntRef) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        if(predicate(value)) count.element++
    }
}
