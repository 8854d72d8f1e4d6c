/*
 * Suspends to count the channel's elements, consuming it until it closes.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.count

class CountContinuation<E>(
    private val channel: ReceiveChannel<E>
) {
    suspend
    fun count() = channel.count()
}
