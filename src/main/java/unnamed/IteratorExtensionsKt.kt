/*
 * Adds forEach and withIndex to iterators; the suppression allows the stdlib-internal
 * IndexingIterator, which numbers elements from zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.IndexedValue
import kotlin.collections.IndexingIterator

public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit): Unit { for (element in this) operation(element) }

public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexingIterator(this)
