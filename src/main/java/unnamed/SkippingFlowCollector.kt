package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Drops values until [counter] reaches [skipCount], then forwards them to [downstream]. */
class SkippingFlowCollector<T>(
    private val counter: Ref.IntRef,
    private val skipCount: Int,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The counter is a shared Ref, so skips count across every collector holding it.
        if (counter.element < skipCount) {
            counter.element++
        } else {
            downstream.emit(value)
        }
    }
}
