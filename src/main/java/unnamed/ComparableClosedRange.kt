/*
 * Closed range of Comparable values in which all empty ranges are equal and non-empty ones compare
 * both bounds.
 */
package unnamed

import kotlin.ranges.ClosedRange

open class ComparableClosedRange<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedRange<T> {

    override fun equals(other: Any?): Boolean {
        return other is ComparableClosedRange<*> &&
                (isEmpty() && other.isEmpty() ||
                        start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        // Every empty range hashes to -1 so that it agrees with equals; for example, 5..3 and 9..1
        // are equal and share that hash.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
