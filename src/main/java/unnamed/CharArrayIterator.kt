/*
 * Walks a CharArray in order, one char per call.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.CharIterator

/** An iterator over an [CharArray]. */
class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    /**
     * Past the end, index is stepped back, so each further call fails alike.
     */
    override fun nextChar() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
