/*
 * Copies the source channel's elements that pass the predicate into this producer, in order, until
 * the source closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T> ProducerScope<T>.channelFilter(channel: ReceiveChannel<T>, predicate: suspend(T) -> Boolean) {
    for (element in channel) {
        if (predicate(element)) {
            send(element)
        }
    }
}
