/*
 * Applies the suspending block to each value and emits its result into the given FlowCollector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TuitionFlowCollector(val block: suspend (Any?) -> Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(nameCollector: FlowCollector<Any?>, value: Any?) = nameCollector.emit(block(value))
}
