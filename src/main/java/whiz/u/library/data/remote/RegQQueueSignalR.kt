package whiz.u.library.data.remote

/**
 * Live connection to the RegQ queue hubs: while started, every "ReloadRemainingQueueStudent"
 * message asks for the queue's remaining count again.
 */
interface RegQQueueSignalR {
    fun start()
    fun stop()
}
