/*
 * Walks an IntArray once from index 0, yielding unboxed ints.
 */
package unnamed

import java.util.NoSuchElementException

internal class IntArrayIterator(private val array: IntArray) : IntIterator() {
  private var index = 0
  override fun hasNext() = index < array.size
  /**
   * On overrun the increment is undone before NoSuchElementException is thrown.
   */
  override fun nextInt() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
