/*
 * Holds the resumable state of a suspending Flow.first(predicate) call; the file-level Suppress
 * lets it extend the internal ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// Continuation of the suspending Flow.first(predicate) call
class FlowFirstContinuation2<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label: Int = 0
  var result: Any? = null
  var savedValue: Any? = null
  var flow: Any? = null
  var collector: Any? = null

  override fun invokeSuspend(`$result`: Result<Any?>): Any? {
    // value is the raw field, so a failure is stored here in its wrapped form and is not thrown.
    result = `$result`.value
    // the sign bit marks the call as a resumption
    label = label or Int.MIN_VALUE
    val first: suspend Flow<T>.(suspend (T) -> Boolean) -> T = Flow<T>::first
    // This object is passed as the continuation, so the resumed call runs against the label and
    // result set above.
    return (first as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(null, null, this)
  }
}
