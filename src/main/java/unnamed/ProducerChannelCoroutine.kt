/*
 * Runs a producer coroutine that owns its channel, closing the channel on normal completion and
 * closing it with the cause on cancellation.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope

internal class ProducerChannelCoroutine<E> (
    context: CoroutineContext,
    channel: Channel<E>,
) : ChannelCoroutine<E>(context, channel, active = true, initParentJob = true), ProducerScope<E> {
    override val isActive: Boolean
        get() = super.isActive

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // If the close fails because the channel was already closed, and the cause was not
        // handled, it goes to the context's exception handler so it is not lost.
        val c = _channel.close(cause) || handled
        if(!c) {
            handleCoroutineException(context, cause)
        }
    }

    override fun onCompleted(value: Unit) {
        _channel.close()
    }
}
