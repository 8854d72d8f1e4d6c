/*
 * Wraps a flow collector so each emission first checks that the collecting coroutine is still
 * active.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class ActiveCheckingCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend
    fun emit(value: T) {
        // Throws on cancellation, so the wrapped collector never receives a value after
        // cancellation.
        coroutineContext.ensureActive()
        this.collector.emit(value)
    }
}
