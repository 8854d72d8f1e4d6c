/*
 * Suspend callback on a FlowCollector that ignores the collector and only waits delayMillis
 * milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayCoroutine2(private val delayMillis: Long) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(it: FlowCollector<*>) {
        delay(delayMillis)
    }
}
