/*
 * Runs deeply recursive functions without growing the thread stack. Each recursive call suspends
 * instead of nesting a frame, and leaves the next block, argument and continuation in this scope's
 * fields for the code driving the scope to pick up and run. Results come back through resumeWith,
 * which stores them in result.
 */
package unnamed

import kotlin.DeepRecursiveFunction
import kotlin.DeepRecursiveKt
import kotlin.DeepRecursiveScope
import kotlin.ExperimentalStdlibApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@ExperimentalStdlibApi
internal class DeepRecursiveCallScope<T, R>(
    block: suspend DeepRecursiveScope<T, R>.(T) -> R,
    argument: T
) : DeepRecursiveScope<T, R>(), Continuation<R> {
    @Suppress("UNCHECKED_CAST")
    var block: Function3<DeepRecursiveScope<*, *>, Any?, Continuation<Any?>, Any?> =
        block as Function3<DeepRecursiveScope<*, *>, Any?, Continuation<Any?>, Any?>
    var argument: Any? = argument
    @Suppress("UNCHECKED_CAST")
    var continuation: Continuation<Any?>? = this as Continuation<Any?>
    var result: Any = DeepRecursiveKt.a

    override val context: CoroutineContext
            get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        // A null continuation marks that the top-level call has completed.
        continuation = null
        this.result = result
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun callRecursive(argument: T): R {
        return suspendCoroutineUninterceptedOrReturn {
            continuation = it as Continuation<Any?>
            this.argument = argument
            COROUTINE_SUSPENDED
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <U, S> DeepRecursiveFunction<U, S>.callRecursive(argument: U): S {
        val function = this
        val scope = this@DeepRecursiveCallScope
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val functionBlock = function.block as Function3<DeepRecursiveScope<*, *>, Any?, Continuation<Any?>, Any?>
            val currentBlock = scope.block
            // Calling another DeepRecursiveFunction swaps in its block and wraps the caller's
            // continuation; calling the same one only records the continuation.
            if (functionBlock != currentBlock) {
                scope.block = functionBlock
                // Restores the caller's block and continuation once the other function completes.
                scope.continuation = Continuation(EmptyCoroutineContext) { result ->
                    scope.block = currentBlock
                    scope.continuation = cont as Continuation<Any?>
                    scope.result = result
                }
            } else {
                scope.continuation = cont as Continuation<Any?>
            }
            // Storing the argument and returning COROUTINE_SUSPENDED hands the call back to the
            // driver instead of recursing here.
            scope.argument = argument
            COROUTINE_SUSPENDED
        }
    }
}
