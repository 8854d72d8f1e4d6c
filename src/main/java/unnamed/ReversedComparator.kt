package unnamed

import java.util.Comparator

/**
 * Orders elements in the reverse order of [comparator].
 */
class ReversedComparator<T>(
    @JvmField val comparator: Comparator<T>
) : Comparator<T> {
    /**
     * Reversing twice returns the wrapped comparator itself, not another wrapper.
     */
    override fun reversed(): Comparator<T> {
        return comparator
    }

    override fun compare(a: T, b: T): Int {
        return comparator.compare(b, a)
    }
}
