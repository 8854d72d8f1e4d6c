/*
 * Joins a key/value pair as key=value, without URL-encoding either part.
 */
package unnamed

class PairToQueryString : Function1<Pair<String, String>, String> {

    override fun invoke(pair: Pair<String, String>): String {
        val (key, value) = pair
        return key + "=" + value
    }

    companion object {
        @JvmField
        val INSTANCE = PairToQueryString()
    }
}
