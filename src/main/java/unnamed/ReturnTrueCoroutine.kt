/*
 * Suspending predicate that ignores the given error and always returns true.
 */
package unnamed

internal suspend fun returnTrue(error: Throwable): Boolean {
  return true
}
