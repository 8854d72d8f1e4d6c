/*
 * Coroutine block that only suspends for delayMillis milliseconds and then completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayCoroutine(
    private val delayMillis: Long
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(delayMillis)
    }
}
