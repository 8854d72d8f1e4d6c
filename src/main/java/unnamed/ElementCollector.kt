/*
 * Flow collector that overwrites a caller-supplied ObjectRef with each value, leaving the last one
 * emitted.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ElementCollector<T>(private val elementRef: Ref.ObjectRef<Any?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        elementRef.element = value
    }
}
