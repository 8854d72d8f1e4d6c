/*
 * Error predicate that answers true for every throwable it gets.
 */
package unnamed

import kotlin.jvm.functions.Function1

object AlwaysTrueErrorPredicate : Function1<Throwable, Boolean> {
    override fun invoke(p1: Throwable): Boolean {
        return true
    }
}
