/*
 * Sets the shared flag to false before forwarding each value downstream, so after any emission it
 * reads false.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class FlagResettingCollector<T>(val flag: Ref.BooleanRef, private val downstream: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        this.flag.element = false
        this.downstream.emit(value)
    }
}
