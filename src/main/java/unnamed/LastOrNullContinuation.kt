/*
 * Returns the channel's last element once the channel closes, or null if it had none.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.lastOrNull

suspend fun <E : Any?> lastOrNullOf(channel: ReceiveChannel<E>): E? {
  return channel.lastOrNull()
}
