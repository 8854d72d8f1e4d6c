// toDelayMillis is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

/**
 * Maps any input to delay milliseconds by applying durationFunction and converting through
 * kotlinx.coroutines' toDelayMillis.
 */
class DelayMillisMapper(private val durationFunction: (Any?) -> Duration) : (Any?) -> Long {
    override fun invoke(input: Any?): Long = durationFunction(input).toDelayMillis()
}
