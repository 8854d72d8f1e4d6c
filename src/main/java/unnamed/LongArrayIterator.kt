/*
 * Walks a LongArray from the first element to the last with a public, mutable index.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.LongIterator

class LongArrayIterator(val array: LongArray) : LongIterator() {

    var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextLong(): Long {

        try {
            return array.get(index++)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ has already advanced, so undoing it keeps index at array.size after a failed
            // call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
