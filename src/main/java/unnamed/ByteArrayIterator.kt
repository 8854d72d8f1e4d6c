/*
 * Iterates a byte array from index 0 upward, returning one byte per nextByte call.
 */
package unnamed

import java.util.NoSuchElementException

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var index = 0
    override fun hasNext() = index < array.size
    override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so a failed call leaves index at array.size before
            // NoSuchElementException is thrown.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
