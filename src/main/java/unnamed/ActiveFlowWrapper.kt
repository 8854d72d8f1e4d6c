/*
 * Makes an upstream flow cancellable by collecting it through ActiveCheckingCollector, which
 * checks cancellation before passing on each value.
 */
package unnamed

import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveFlowWrapper<T>(
    private val upstream: Flow<T>,
) : CancellableFlow<T> {
    override suspend
    fun collect(collector: FlowCollector<T>) {
        upstream.collect(ActiveCheckingCollector(collector))
    }
}
