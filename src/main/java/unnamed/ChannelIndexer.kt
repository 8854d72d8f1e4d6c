package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Re-emits each received element with its zero-based position, counting from the first element
 * this call receives.
 */
suspend fun <T> ProducerScope<IndexedValue<T>>.channelIndexer(channel: ReceiveChannel<T>) {
    var index = 0
    for (element in channel) {
        send(IndexedValue(index++, element))
    }
}
