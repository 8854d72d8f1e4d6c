/*
 * Error callback that ignores the throwable and returns null, with one shared instance in
 * INSTANCE.
 */
package unnamed

class NullErrorHandler : (Throwable) -> Nothing? {
    override fun invoke(it: Throwable): Nothing? = null

    companion object {
        val INSTANCE = NullErrorHandler()
    }
}
