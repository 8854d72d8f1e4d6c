/*
 * Suspending extension that sends every non-null element of this channel to destination and then
 * returns that same destination.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.filterNotNullTo

suspend fun <E : Any, C : SendChannel<E>> ReceiveChannel<E?>.filterNotNull(destination: C): C {
    return filterNotNullTo(destination)
}
