package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The caller owns changed. Once it is true it is never reset, and the predicate is no longer
 * called.
 */
class PredicateFlowCollector<T>(
    @JvmField val changed: Ref.BooleanRef,
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are dropped while the predicate holds; from the first failing value on, all pass through.
        if (changed.element) {
            this.downstream.emit(value)
        } else if (!this.predicate(value)) {
            changed.element = true
            this.downstream.emit(value)
        }
    }
}
