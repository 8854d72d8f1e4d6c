package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the result of applying transform to the first two collected values.
internal fun transformValues(
    transform: suspend (Any?, Any?) -> Any?
): suspend (FlowCollector<Any?>, Array<Any?>) -> Unit = { flow, arguments ->
    flow.emit(
        transform.invoke(
            arguments[0],
            arguments[1]
        ))
}
