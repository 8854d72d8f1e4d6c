package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

class RegQHistoryViewModel(
    private val regQRepository: RegQRepositoryImpl
) : ViewModel() {
    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>> = MutableLiveData(),
        val historyLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    val state: State = State()

    val queueHistoryResponse = MutableLiveData<List<QueueHistory>>()

    val queueHistoryErrorResponse = MutableLiveData<ApiResponseX>()


    fun getQueueHistory(studentCode: String) {
        /**
         * Reset at the start so an earlier error rendering is not shown while the new request
         * runs.
         */
        state.viewRendering.value = null
        state.historyLoading.value = true
        regQRepository
            .getQueueHistory(studentCode)
            .observeForever { remoteData ->
                when (remoteData) {
                    is DataWrapperX.Success -> {
                        // A successful response can still carry an error message; it is shown
                        // through viewRendering rather than queueHistoryErrorResponse.
                        remoteData.data.errorMessage?.let {
                            // Assigned directly, so observers see it synchronously on the main
                            // thread.
                            state.viewRendering.value = DataWrapperX.Error(
                                error = ApiResponseX(
                                    title = "Queue History",
                                    message = it
                                )
                            )
                        } ?: kotlin.run {
                            // A missing list is posted as empty, so observers never receive null.
                            queueHistoryResponse.postValue(
                                remoteData.data.data?.list.orEmpty()
                            )
                        }
                    }

                    is DataWrapperX.Error -> {
                        // Failures reported by the repository as Error.
                        queueHistoryErrorResponse.postValue(remoteData.error)
                    }

                }
            }
    }


}
