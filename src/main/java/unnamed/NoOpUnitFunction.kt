/*
 * A shared singleton callback that does nothing when invoked, for places that require a () ->
 * Unit.
 */
package unnamed

object NoOpUnitFunction : () -> Unit {

    override fun invoke() {}

}
