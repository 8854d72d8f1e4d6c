package unnamed

import kotlin.collections.AbstractList

/**
 * Read-only view over delegate; size and elements follow later changes to the delegate list.
 */
open class ReversedList<T>(private val delegate: List<T>) : AbstractList<T>() {
  override val size: Int get() = delegate.size
  override fun get(index: Int): T = delegate[reverseElementIndex(index)]
}
