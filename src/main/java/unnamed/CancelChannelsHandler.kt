// cancelConsumed is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

/**
 * Completion handler that cancels every given channel with the same cause.
 */
class CancelChannelsHandler(private val channels: Array<out ReceiveChannel<*>>): Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        var exception: Throwable? = null
        // Every channel is cancelled even if an earlier one throws. The first throwable is kept,
        // and later ones are added to it as suppressed.
        for (channel in channels) {
            try {
                channel.cancelConsumed(cause)
            } catch (t: Throwable) {
                if (exception == null) exception = t else exception.addSuppressed(t)
            }
        }
        // Rethrown only after the loop, so all channels were tried first.
        if (exception != null) throw exception
    }
}
