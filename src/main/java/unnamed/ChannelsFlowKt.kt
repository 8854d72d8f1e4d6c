package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ensureActive

/**
 * Emits every element received from [channel] to [collector] until the channel is closed.
 *
 * If [cancelConsumed] is `true`, the channel is cancelled after successful or failed processing.
 */
suspend fun <T> collectChannel(collector: FlowCollector<T>,
                               channel: ReceiveChannel<T>,
                               cancelConsumed: Boolean) {
    // Checks for cancellation before the first receive, so a cancelled collector never takes an
    // element.
    collector.ensureActive()
    var fail: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                val cause = result.exceptionOrNull()
                if (cause != null) {
                    // A close with a cause fails the collection; a normal close just ends the
                    // loop.
                    throw cause
                }
                break
            }
            collector.emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        // Recorded so the finally block cancels the channel with this cause; on a normal close it
        // stays null.
        fail = e
        throw e
    } finally {
        if (cancelConsumed) {
            channel.cancelConsumed(fail)
        }
    }
}
