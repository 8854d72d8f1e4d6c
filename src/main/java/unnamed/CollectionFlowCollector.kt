/*
 * Collects each emitted flow value by adding it to the given collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectionFlowCollector<T>(private val items: MutableCollection<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        items.add(value)
    }
}
