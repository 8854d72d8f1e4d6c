package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Forwards elements from the source until the predicate first returns false.
suspend fun <E> ProducerScope<E>.ChannelFilterProducer(source: ReceiveChannel<E>, transform: suspend (E) -> Boolean) {
    for (e in source) {
        if (!transform(e))
            // The rejected element is dropped, and returning here does not cancel the source
            // channel.
            return
        send(e)
    }
}
