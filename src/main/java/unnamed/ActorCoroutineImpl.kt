/*
 * Runs an actor's coroutine over a channel it owns. The job is attached to the parent Job from the
 * context, unhandled failures go to the context's exception handling, and cancelling the job also
 * cancels the channel.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.handleCoroutineException

internal open class ActorCoroutineImpl<E>(
    context: CoroutineContext,
    channel: Channel<E>,
    active: Boolean
) : ChannelCoroutine<E>(context, channel, false, active), ActorScope<E> {
    init {
        this.initParentJob(context[Job])
    }

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(this.context, exception)
        return true
    }

    override fun onCancelling(cause: Throwable?) {
        // A cause that is not already a CancellationException is wrapped, so the channel always
        // gets a CancellationException, and a null cause stays null.
        this._channel.cancel(cause?.let {
            return@let if(it is CancellationException) it else CancellationException("${this::class.java.simpleName} was cancelled", it)
        })
    }
}
