/*
 * Wraps findAnyOf so a delimiter search from startIndex returns the earliest match's index paired
 * with the matched delimiter's length, or null when none occurs.
 */
package unnamed

import kotlin.text.findAnyOf

class FindFirstMatchIndex(
    private val delimiters: List<String>,
    private val ignoreCase: Boolean
) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(charSequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        charSequence.findAnyOf(delimiters, startIndex, ignoreCase)
            ?.run { return this.component1() to this.component2().length }
        // Not found, return null
        return null
    }
}
