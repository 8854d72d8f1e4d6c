package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * These are shared single instances, so the reference check below can spot flows already wrapped
 * with them.
 */
val identitySelector: (Any?) -> Any? = IdentityFunction
val structuralEquality: (Any?, Any?) -> Boolean = StructuralEqualityFunction

/**
 * Wraps the flow with the given key selector and comparator, unless it is already
 * wrapped with the very same ones.
 */
fun <T> Flow<T>.distinctUntilChanged(
    keySelector: (T) -> Any?,
    areEquivalent: (Any?, Any?) -> Boolean
): Flow<T> =
    if (this is DistinctUntilChangedFlow<*> && this.keySelector === keySelector && this.areEquivalent === areEquivalent) {
        // Reuse is decided by reference, not equals. Two separate but equivalent lambdas still
        // wrap again.
        this
    } else {
        DistinctUntilChangedFlow(this, keySelector, areEquivalent)
    }
