package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.resume
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for every deferred and returns their results in array order, or fails with the first
 * exception any of them reports.
 */
internal class AwaitAll<T>(private val deferreds: Array<out Deferred<T>>) {
    /**
     * The field updater looks this field up by name, so it must stay a volatile Int called
     * notCompletedCount.
     */
    @Suppress("UNCHECKED_CAST")
    @Volatile
    private var notCompletedCount = deferreds.size

    public suspend fun awaitAll(): List<T> {
        return suspendCancellableCoroutine { cont ->
            // create an array of listeners
            val nodes = Array(deferreds.size) { i ->
                val deferred = deferreds[i]
                deferred.start() // To properly await lazily started deferreds
                ChildCompletionNode(cont).also { node ->
                    node.handle = deferred.invokeOnCompletion(node)
                }
            }
            // install cancellation handler after all jobs were already registered
            val disposer = DisposeHandlersOnCancel(nodes)
            // Set only after every handle is assigned, so disposeAll never reads an uninitialized
            // lateinit handle.
            nodes.forEach { it.setDisposer(disposer) }
            // make sure all nodes are cancelled on completion
            if (cont.isCompleted)
                disposer.disposeAll() // someone else had already resumed continuation, so no need to wait
            else
                cont.invokeOnCancellation(disposer)
        }
    }

    // Single node closure corresponding to a single deferred that we are waiting for
    internal inner class ChildCompletionNode(private val continuation: CancellableContinuation<List<T>>) : JobNode() {
        lateinit var handle: DisposableHandle
        @Volatile
        private var _disposer: DisposeHandlersOnCancel? = null

        fun setDisposer(value: DisposeHandlersOnCancel?) {
            _disposer = value
        }

        override fun invoke(cause: Throwable?) {
            if (cause != null) {
                // handle cancellation
                val token = continuation.tryResumeWithException(cause)
                // Null means the continuation was already resumed, so only the first failure is
                // reported and disposes the others.
                if (token != null) {
                    continuation.completeResume(token)
                    // volatile read _disposer AFTER we had resumed with token
                    _disposer?.disposeAll() // and dispose all other handles
                }
            } else if (notCompletedCountUpdater.decrementAndGet(this@AwaitAll) == 0) {
                // All children are complete -> all of them had succeeded because otherwise cause != null
                continuation.resume(ArrayList(deferreds.size).also { list ->
                    for (deferred in deferreds) list.add(deferred.getCompleted())
                })
            }
        }
    }

    inner class DisposeHandlersOnCancel(private val nodes: Array<ChildCompletionNode>) : CancelHandler() {
        fun disposeAll() {
            for (node in nodes) node.handle.dispose()
        }

        /**
         * Cancelling the awaiting coroutine only detaches the listeners; the deferreds themselves
         * are not cancelled here.
         */
        override fun invoke(cause: Throwable?) = disposeAll()

        override fun toString(): String = "DisposeHandlersOnCancel[${nodes}]"
    }

    companion object {
        private val notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount")
    }
}
