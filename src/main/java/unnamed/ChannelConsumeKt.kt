/*
 * Short names for consumeEach, which runs callback on every element until the channel closes and
 * then cancels what was consumed.
 */
package unnamed

import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

@ObsoleteCoroutinesApi
suspend fun <E> BroadcastChannel<E>.forEachBroadcast(callback: (E) -> Unit) = consumeEach(callback)

suspend fun <E> ReceiveChannel<E>.forEachReceived(callback: (E) -> Unit) = consumeEach(callback)
