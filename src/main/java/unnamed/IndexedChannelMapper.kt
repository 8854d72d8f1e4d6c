package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Maps indexed channel values using [transform] function
 * and [resulting][SendChannel.send] them to this channel.
 */
public suspend fun <E, R> ProducerScope<R>.indexedChannelMapper(
        channel: ReceiveChannel<E>,
        transform: suspend (Int, E) -> R
) {
    // Elements are numbered from 0 in received order; the index advances only after the send
    // completes.
    var index = 0
    for (element in channel) {

        this.send(transform(index, element))

        index++
    }
}
