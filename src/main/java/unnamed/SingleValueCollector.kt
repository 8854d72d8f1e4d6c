/*
 * Stores a flow's only value in the caller's Ref, which must hold the NULL marker beforehand. A
 * second emit finds the slot filled and throws IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlin.jvm.internal.Ref

class SingleValueCollector<T>(val result: Ref.ObjectRef<Any?>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (this.result.element !== NULL) {
            throw IllegalArgumentException("Flow has more than one element".toString())
        }
        this.result.element = value
    }
}
