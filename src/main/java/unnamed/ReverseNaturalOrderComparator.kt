/*
 * Comparator that sorts comparables in descending order by swapping its arguments; reversed gives
 * NaturalOrderComparator.
 */
package unnamed

internal object ReverseNaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
