/*
 * Sends one element on a channel, suspending until it is accepted, and reports the outcome as a
 * ChannelResult instead of throwing.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
suspend fun channelSend(channel: SendChannel<Any>, element: Any) : ChannelResult<Unit> {
    return try {
        channel.send(element)
        ChannelResult.success(Unit)
    } catch (e: Throwable) {
        ChannelResult.closed(e)
    }
}
