package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Resumes [delegate] while reporting [context] as its own context and [delegate] as the caller frame.
 */
internal class ContinuationStackFrameWrapper<T> constructor(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {
    /**
     * Null when delegate is not a stack frame, ending the chain here.
     */
    override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
    /**
     * This wrapper adds no stack trace element; traces continue at callerFrame.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
