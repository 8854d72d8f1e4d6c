/*
 * Iterates a boolean array from first to last element, keeping its position in a public, writable
 * index field.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.BooleanIterator

class BooleanArrayIterator(val array: BooleanArray) : BooleanIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextBoolean() = try {
        array[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        // Undoes the increment from the failed read, so index stays at array.size after the
        // exception.
        index--
        throw NoSuchElementException(e.message)
    }
}
