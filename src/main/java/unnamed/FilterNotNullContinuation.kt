/*
 * Suspends while draining the channel until it closes, adding each non-null element to destination
 * and returning destination.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.filterNotNullTo

suspend fun <E, C> filterNotNullInto(channel: ReceiveChannel<E?>, destination: C): C where C : MutableCollection<in E>, E : Any {
    return channel.filterNotNullTo(destination)
}
