package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the recovered [value] for causes that match [predicate].
 * Causes that don't match are rethrown.
 */
internal class CatchEmitLambda<T>(
    private val predicate: (Throwable) -> Boolean,
    private val value: T,
) {
    /**
     * Rethrowing lets unmatched causes keep propagating, so only expected failures become the
     * fallback value.
     */
    suspend operator fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        if (predicate(cause)) {
            collector.emit(value)
        } else {
            throw cause
        }
    }
}
