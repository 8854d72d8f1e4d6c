/*
 * Wraps a suspend block and returns the negation of its Boolean result.
 */
package unnamed

class NegatedSuspendLambda(
    val block: suspend (Any?) -> Any?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(
        item: Any?
    ) : Boolean =
        !(block(item) as Boolean)
}
