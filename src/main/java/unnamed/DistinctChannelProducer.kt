/*
 * Sends items from a channel into the producer and drops any item whose key has already been seen.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <E, K> ProducerScope<E>.distinctChannelProducer(
        channel: ReceiveChannel<E>,
        key: suspend (E) -> K
) {
    // Keys stay in the set until the channel closes. For keys a, b, a, only the first two items
    // are sent.
    val set = HashSet<K>()
    for (item in channel) {
        val identifier = key(item)
        if (set.add(identifier)) {
            // set.add returned true -> identifier hasn't been used before
            send(item)
        }
    }
}
