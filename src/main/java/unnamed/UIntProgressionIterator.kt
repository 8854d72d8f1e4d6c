/*
 * Iterates unsigned values from first to last in steps of step; last must be reachable from first
 * in exact steps, or iteration never ends.
 */
package unnamed

@SinceKotlin("1.3")
class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : Iterator<UInt> {
  val finalElement: UInt = last
  /**
   * Empty when step points away from last, for example first 5u, last 1u, step 1.
   */
  var hasNext: Boolean = if (step > 0) first <= last else first >= last
  /**
   * A negative step wraps around, so -2 becomes 4294967294u, and adding it subtracts 2 modulo
   * 2^32.
   */
  val step: UInt = step.toUInt()
  /**
   * For an empty range, next is set to finalElement, so the first nextUInt call throws.
   */
  var next: UInt = if (hasNext) first else finalElement

  override fun hasNext(): Boolean {
    return this.hasNext
  }

  override fun next(): UInt = nextUInt()

  fun nextUInt(): UInt {
    val value: UInt = this.next
    // With 1u, 7u and step 3 this yields 1, 4, 7, then throws.
    if (value == this.finalElement) {
      if (!this.hasNext) throw NoSuchElementException()
      this.hasNext = false
    }
    else {
      this.next = this.step + value
    }
    return value
  }
}
