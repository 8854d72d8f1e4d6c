package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * This class is FlowCollector to get count of a Flow
 */
class CounterEmitCollector<T>(private val counter: Ref.IntRef):
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value, including null, adds one to the shared counter.
        ++counter.element
    }
}
