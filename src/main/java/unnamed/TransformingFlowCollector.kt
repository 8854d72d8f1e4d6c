package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Folds each value into [state] with [transform] and emits the new state downstream.
 */
internal class TransformingFlowCollector<T>(
  val state: Ref.ObjectRef<Any?>,
  val transform: suspend (Any?, T) -> Any?,
  val downstream: FlowCollector<Any?>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    // state outlives each call, so every value folds into the previous result. Downstream receives
    // each running result.
    state.element = transform(state.element, value)
    downstream.emit(state.element)
  }

}
