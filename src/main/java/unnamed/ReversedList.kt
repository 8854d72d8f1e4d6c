package unnamed

import kotlin.collections.AbstractList

/**
 * Read-only view over delegate; size and elements follow later changes to the delegate list.
 */
open class ReversedList<T>(private val delegate: List<T>) : AbstractList<T>() {
  override val size: Int get() = delegate.size
  override fun get(index: Int): T = delegate[reverseElementIndex(index)]
}

// Maps an element index of a reversed view to the index in its delegate.
internal fun List<*>.reverseElementIndex(index: Int): Int =
  if (index in 0..lastIndex) lastIndex - index
  else throw IndexOutOfBoundsException("Element index $index must be in range [${0..lastIndex}].")

// Maps an insertion position of a reversed view (0..size) to the position in its delegate.
internal fun List<*>.reversePositionIndex(index: Int): Int =
  if (index in 0..size) size - index
  else throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
