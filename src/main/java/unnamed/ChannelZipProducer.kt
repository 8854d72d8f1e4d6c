package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

// Sends transform(element of second, next element of first); elements of second
// without a partner in first are consumed but not sent.
suspend fun ProducerScope<Any?>.channelZipProducer(
    first: ReceiveChannel<Any?>,
    second: ReceiveChannel<Any?>,
    transform: (Any?, Any?) -> Any?
){
    // The iterator over first is taken once outside the loop, so each element of first is paired
    // at most once, in order.
    val firstIterator: ChannelIterator<Any?> = first.iterator()
    second.consume {
        val iterator: ChannelIterator<Any?> = second.iterator()
        while(iterator.hasNext()){
            val element: Any? = iterator.next()
            // Once first runs dry, second is still read to its end so that consume closes it
            // normally.
            if (!firstIterator.hasNext())continue
            send(transform.invoke(element, firstIterator.next()))
        }
    }
}
