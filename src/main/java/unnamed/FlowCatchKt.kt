/*
 * Runs a flow catch handler with the already-caught throwable.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun invokeCatching(
    collector: FlowCollector<*>,
    function: suspend (FlowCollector<*>, Throwable?) -> Unit,
    catchedThrowable: Throwable?
) {
    try {
        function.invoke(collector, catchedThrowable)
    } catch (throwable: Throwable) {
        // If the handler throws a different throwable, the original is attached as suppressed. The
        // identity check avoids self-suppression, which addSuppressed rejects.
        if (catchedThrowable != null && catchedThrowable !== throwable) {
            throwable.addSuppressed(catchedThrowable)
        }
        throw throwable
    }
}
