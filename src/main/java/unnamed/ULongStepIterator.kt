/*
 * Yields first, first plus step, and so on, and stops only when the value equals last exactly. For
 * that reason last must be reachable from first in whole steps.
 */
package unnamed

// Walks an unsigned range from first towards last by a signed step
@SinceKotlin("1.3")
class ULongStepIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    /**
     * An empty direction, such as first 1, last 5 with step -1, starts with hasMore false.
     */
    private var hasMore: Boolean = if (step > 0) first <= last else first >= last
    /**
     * A negative step wraps under toULong, so adding it subtracts modulo 2^64: with step -2, the
     * values from 5 to 1 are 5, 3, 1.
     */
    private val step: ULong = step.toULong()
    private var next: ULong = if (hasMore) first else finalElement

    override fun hasNext(): Boolean = hasMore

    override fun next(): ULong = nextULong()

    fun nextULong(): ULong {
        val value = next
        // In an empty range next was set to last, so the first call lands here and throws.
        if (value == finalElement) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
