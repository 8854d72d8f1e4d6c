package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

/**
 * Pairs a SignalR connection with on-demand requests for the remaining queue of an entry.
 */
class RegQQueueViewModel(
    private val regQRepository: RegQRepositoryImpl,
    private val regQQueueSignalR: RegQQueueSignalRImpl
) : ViewModel() {

    val queueRemainingResponse = MutableLiveData<QueueRemaining>()

    val queueRemainingErrorResponse = MutableLiveData<ApiResponseX>()


    /**
     * Pair each call with detachSignalR; both go straight to the SignalR connection.
     */
    fun attachSignalR() {
            regQQueueSignalR.start()
    }

    fun detachSignalR() {
            regQQueueSignalR.stop()
    }

    fun getRemainingQueue(queueId: Long) {


        // No loading flag is kept here; hasError messages and repository errors both land in
        // queueRemainingErrorResponse.
        regQRepository.getQueuePending(queueId).observeForever { remoteData ->

            when (remoteData) {
                is DataWrapperX.Success -> {
                        when(remoteData.data.hasError){
                            true -> {

                                // If hasError is true without a message, nothing is posted.
                                remoteData.data.errorMessage?.let {
                                    queueRemainingErrorResponse.postValue(ApiResponseX(message = it))
                                }
                            }
                            else -> {
                                queueRemainingResponse.postValue(remoteData.data.data)
                            }

                        }


                }

                is DataWrapperX.Error -> {
                    queueRemainingErrorResponse.postValue(remoteData.error)
                }
            }
        }
    }


}
