/*
 * Suspends until the channel yields exactly one element, and fails if it yields none or more than
 * one.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.single

class SingleElementContinuation<E>(
    private val channel: ReceiveChannel<E>
) {
    suspend
    fun awaitSingle() = channel.single()
}
