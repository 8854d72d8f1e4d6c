/*
 * Singleton function object that puts its two nullable arguments into a Pair, keeping their order.
 */
package unnamed

object PairCreator : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(t: Any?, u: Any?): Pair<Any?, Any?> =
        t to u}
