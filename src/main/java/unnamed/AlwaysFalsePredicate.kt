/*
 * Predicate on any value that returns false for every input, with one shared instance in INSTANCE.
 */
package unnamed

class AlwaysFalsePredicate : (Any) -> Boolean {
    override fun invoke(receiver: Any): Boolean = false

    companion object {
        val INSTANCE = AlwaysFalsePredicate()
    }
}
