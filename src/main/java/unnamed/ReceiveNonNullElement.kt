/*
 * Suspend mapper that passes non-null channel elements through. On a null element it throws
 * IllegalArgumentException naming the channel.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

class ReceiveNonNullElement(private val channel: ReceiveChannel<*>): suspend (Any?) -> Any {
    override suspend fun invoke(it: Any?): Any {
        return it ?: throw IllegalArgumentException(StringBuilderFactory.startBuilder("null element found in ")
            .append(channel).append('.')
            .toString())
    }
}
