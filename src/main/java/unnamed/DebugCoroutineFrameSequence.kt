package unnamed

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame
import kotlin.sequences.SequenceScope

/**
 * Sequence builder body that yields the debug frames starting at the caller of the given frame
 */
class DebugCoroutineFrameSequence(private val impl: DebugCoroutineInfoImpl,
                                  private val frame: StackTraceFrame) {
    // Yields the frames starting at the caller frame
    public suspend fun SequenceScope<StackTraceFrame?>.yieldCallerFrame() =
        impl.yieldFrames(this, frame.callerFrame)
}
