/*
 * Wraps a SharedFlow so that each collector is routed through SubscribedFlowCollector with
 * onSubscribe, while all other SharedFlow members delegate to upstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector

class OnSubscribeSharedFlow<T>(
    private val upstream: SharedFlow<T>,
    private val onSubscribe: suspend FlowCollector<T>.() -> Unit
) : SharedFlow<T> by upstream {
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val subscribed = SubscribedFlowCollector(collector, onSubscribe)
        upstream.collect(subscribed)
    }
}
