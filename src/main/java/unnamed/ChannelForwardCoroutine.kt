/*
 * Flattens channels by draining the channel that transform returns for each source element into
 * this producer, in order, before the next element is received.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toChannel

suspend inline fun <T, S> ProducerScope<S>.forwardChannel(source: ReceiveChannel<T>, transform: suspend (T) -> ReceiveChannel<S>) {
    for (element in source) {
        transform(element).toChannel(this)
    }
}
