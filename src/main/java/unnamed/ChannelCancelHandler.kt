/*
 * Completion handler that cancels the held receive channel with whatever cause it receives, via
 * the internal cancelConsumed helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class ChannelCancelHandler(val channel: ReceiveChannel<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        channel.cancelConsumed(cause)
    }
}
