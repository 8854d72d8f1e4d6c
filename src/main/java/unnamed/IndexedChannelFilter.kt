/*
 * Forwards from a channel into the producer only the elements that the predicate accepts. The
 * predicate also receives each element's zero-based position, counted over all received elements,
 * including rejected ones.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E> ProducerScope<E>.indexedChannelFilter(channel: ReceiveChannel<E>, predicate: suspend (Int, E) -> Boolean) {
    var index = 0
    for (e in channel) if (predicate(index++, e)) send(e)
}
