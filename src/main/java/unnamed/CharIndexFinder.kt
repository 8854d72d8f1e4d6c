/*
 * Returns the first of chars at or after index, paired with length 1, or null; 'b' in "abc" gives
 * (1, 1).
 */
package unnamed

import kotlin.jvm.functions.Function2

class CharIndexFinder(private val chars: CharArray, private val ignoreCase: Boolean) :
    Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(charSequence: CharSequence, index: Int): Pair<Int, Int>? {
        val index1 = charSequence.indexOfAny(chars, index, ignoreCase)
        return if (index1 < 0) null else Pair(index1, 1)
    }
}
