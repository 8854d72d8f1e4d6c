package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.Queue
import whiz.u.library.data.entity.QueueRemaining
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

class RegQMainViewModel(
    private val regQRepository: RegQRepositoryImpl
) : ViewModel() {
    data class State(
        val queueLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val queueRemainingLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    val state: State = State()

    val queueResponse = MutableLiveData<Queue>()

    val queueRemainingResponse = MutableLiveData<QueueRemaining>()

    val errorResponse = MutableLiveData<ApiResponseX>()

    val queueErrorResponse = MutableLiveData<ApiResponseX>()

    val queueRemainingErrorResponse = MutableLiveData<ApiResponseX>()


    /**
     * A Success wrapper that carries errorMessage is reported as an error; only a null message
     * yields the queue.
     */
    fun getQueue(studentCode: String) {

                state.queueLoading.value = true
                regQRepository
                    .getQueue(studentCode)
                    .observeForever { remoteData ->
                        state.queueLoading.value = false
                        when (remoteData) {
                            is DataWrapperX.Success -> {
                                // postValue returns Unit, which is non-null, so the run block
                                // executes only when errorMessage is null.
                                remoteData.data.errorMessage?.let {
                                    queueErrorResponse.postValue(ApiResponseX(message = it))
                                } ?: kotlin.run {
                                    queueResponse.postValue(remoteData.data.data)
                                }
                            }

                            is DataWrapperX.Error -> {
                                queueErrorResponse.postValue(remoteData.error)
                            }
                        }
                    }


    }

    /**
     * Here the hasError flag, not errorMessage, decides which branch runs.
     */
    fun getRemainingQueue(queueId: Long) {


        state.queueRemainingLoading.value = true
        regQRepository
            .getQueuePending(queueId)
            .observeForever { remoteData ->
                state.queueRemainingLoading.value = false
                when (remoteData) {
                    is DataWrapperX.Success -> {
                        when (remoteData.data.hasError) {
                            true -> {
                                // With hasError true but no message, nothing is posted and
                                // observers get no update.
                                remoteData.data.errorMessage?.let {
                                    errorResponse.postValue(ApiResponseX(message = it))
                                }
                            }

                            else -> {
                                // Any hasError value other than true is treated as success.
                                queueRemainingResponse.postValue(remoteData.data.data)
                            }

                        }


                    }

                    is DataWrapperX.Error -> {
                        // Repository errors share errorResponse with the server-reported errors
                        // above.
                        errorResponse.postValue(remoteData.error)
                    }
                }
            }
    }
}
