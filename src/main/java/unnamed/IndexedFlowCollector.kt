/*
 * Pairs each collected value with a running index from a shared counter and emits the pair
 * downstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector<T>(
    @JvmField val downstream: FlowCollector<IndexedValue<T>>,
    @JvmField val indexCounter: Ref.IntRef
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val oldIndex: Int = indexCounter.element
        indexCounter.element = oldIndex + 1
        // The counter is raised before this check. After index 2147483647 has been emitted, the
        // next old value wraps to -2147483648 and throws instead of being emitted.
        if (oldIndex < 0) {
            throw ArithmeticException("Index overflow has happened")
        }
        downstream.emit(IndexedValue(oldIndex, value));
    }
}
