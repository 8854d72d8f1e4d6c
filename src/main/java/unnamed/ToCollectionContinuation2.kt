package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

/**
 * Appends all elements to the given [destination] collection.
 */
public suspend fun <E, C : MutableCollection<in E>> ReceiveChannel<E>.collectTo(destination: C): C = toCollection(destination)
