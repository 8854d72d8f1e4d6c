/*
 * Coroutine block that runs the flow to completion and discards every emitted value. It suspends
 * until the flow ends, and it rethrows the flow's exception if the flow fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

class FlowCollectingLambda(
    private val flow: Flow<Any?>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}
