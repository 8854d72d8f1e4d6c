/*
 * Collects a flow of flows by draining each inner flow into the wrapped collector, finishing one
 * inner flow before the next is taken.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowForwarder<T>(val collector: FlowCollector<T>) : FlowCollector<Flow<T>> {

    suspend fun collectFlow(flow: Flow<T>) = collector.emitAll(flow)

    override suspend fun emit(value: Flow<T>) = collectFlow(value)

}
