/*
 * Lazily yields only the first source element for each distinct key from keySelector.
 */
package unnamed

import kotlin.collections.AbstractIterator

class DistinctByIterator<T, K>(val source: Iterator<T>, val keySelector: (T) -> K): AbstractIterator<T>() {
    val seenKeys = HashSet<K>()

    public override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)

            // add is false for a repeated key, so that element is skipped.
            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
