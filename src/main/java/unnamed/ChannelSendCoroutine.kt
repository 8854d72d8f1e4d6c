/*
 * Suspending wrapper that sends element, waiting while the channel cannot accept it.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel

suspend fun sendToChannel(channel: SendChannel<Any?>, element: Any?) {
    channel.send(element)
}
