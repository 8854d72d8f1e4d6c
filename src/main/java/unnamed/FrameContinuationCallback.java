/*
 * Bridges a Choreographer frame callback to a coroutine: when the next frame arrives, the waiting
 * continuation is resumed with the frame time in nanoseconds.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Resumes the continuation with the frame time on the main dispatcher without re-dispatching. */
public final class FrameContinuationCallback implements Choreographer.FrameCallback {
    public final  CancellableContinuation continuation;

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        CancellableContinuation continuation = this.continuation;
        HandlerDispatcher dispatcher = HandlerDispatcherKt.Main;
        // Resumes within this callback when the continuation already uses the main dispatcher,
        // avoiding a second trip through the main queue.
        continuation.resumeUndispatched(Dispatchers.getMain(), frameTimeNanos);
    }

    public FrameContinuationCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

}
