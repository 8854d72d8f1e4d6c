/*
 * Overwrites the shared reference on each emission, so it keeps the latest emitted value.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class RefAssigningCollector<T: Any>(private val ref: Ref.ObjectRef<T?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        ref.element = value
    }
}
