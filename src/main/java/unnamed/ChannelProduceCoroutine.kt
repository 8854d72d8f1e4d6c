package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

suspend fun <T, K> ProducerScope<T>.channelProduce(source: ReceiveChannel<K>,
                                                        transform: suspend (K) -> T) {
    // consume cancels the source with the failure cause (or none) once iteration ends
    source.consume {
        // If a transform fails, the loop ends and consume then cancels the source with that
        // failure.
        for (x in this) send(transform(x))
    }
}
