/*
 * A shared no-argument callback whose invocation does nothing at all.
 */
package unnamed

object EmptyUnitCallback : () -> Unit {
    override fun invoke() {}
}
