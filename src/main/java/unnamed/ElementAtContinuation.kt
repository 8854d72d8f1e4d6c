package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

/**
 * Returns the element at the specified [index] in the channel or throws [IndexOutOfBoundsException] if the [index] is out of bounds of this
 * channel.
 */
public suspend fun <E> ReceiveChannel<E>.elementAtOf(index: Int): E = elementAt(index)
