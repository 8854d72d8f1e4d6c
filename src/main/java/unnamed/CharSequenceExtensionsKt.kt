/*
 * Collects a sequence's chars into a TreeSet: "banana" yields a, b, n.
 */
package unnamed

import java.util.SortedSet
import java.util.TreeSet

public fun CharSequence.toSortedSet(): SortedSet<Char> = toCollection(TreeSet())
