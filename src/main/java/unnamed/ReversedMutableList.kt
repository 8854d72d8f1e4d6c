/*
 * Mutable list view that presents a delegate list in reverse order. Reads, writes, inserts and
 * removals go straight to the delegate, and size and clear pass through unchanged.
 */
package unnamed

import kotlin.collections.AbstractMutableList

class ReversedMutableList<T>(private val delegate: MutableList<T>) :
  AbstractMutableList<T>() {
  override fun clear() = delegate.clear()

  /**
   * Insertion uses a separate position mapping, because a list of n elements has n+1 insertion
   * points but only n element indices.
   */
  override fun add(index: Int, element: T) = delegate.add(reversePositionIndex(index), element)

  override fun removeAt(index: Int): T = delegate.removeAt(reverseElementIndex(index))


  override fun get(index: Int): T = delegate[reverseElementIndex(index)]

  override fun set(index: Int, element: T): T = delegate.set(reverseElementIndex(index), element)

  override val size: Int get() = delegate.size
}
