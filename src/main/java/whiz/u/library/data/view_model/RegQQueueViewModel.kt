/*
 * Tracks how many queues remain ahead of a queue entry. It also starts and stops a SignalR
 * connection object held alongside the repository. attachSignalR and detachSignalR only forward to
 * start and stop, so pairing them is left to the caller.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

class RegQQueueViewModel(
    private val regQRepository: RegQRepositoryImpl,
    private val regQQueueSignalR: RegQQueueSignalRImpl
) : ViewModel() {

    val queueRemainingResponse = MutableLiveData<QueueRemaining>()

    val queueRemainingErrorResponse = MutableLiveData<ApiResponseX>()


    fun attachSignalR() {
            regQQueueSignalR.start()
    }

    fun detachSignalR() {
            regQQueueSignalR.stop()
    }

    fun getRemainingQueue(queueId: Long) {
        // No loading flag is kept here; the count lands in queueRemainingResponse and any error
        // in queueRemainingErrorResponse.
        regQRepository.getQueuePending(queueId).observeForever(SwitchObserver2(this, 11))
    }


}
