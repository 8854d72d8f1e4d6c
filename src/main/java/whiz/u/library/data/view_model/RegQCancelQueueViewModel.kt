/*
 * Sends a request to cancel a queue entry. It raises cancelLoading, then passes the repository's
 * LiveData to an observer built from this view model and a number. cancelSubmitted and
 * cancelErrorResponse are the fields left for the outcome.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher2
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

class RegQCancelQueueViewModel(
    private val regQRepository: RegQRepositoryImpl
) : ViewModel() {
    data class State(
        val cancelLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    val state: State = State()

    val cancelSubmitted = MutableLiveData<Boolean>()

    val cancelErrorResponse = MutableLiveData<ApiResponseX>()


    fun submitCancelRequest(queueId : Long,result: String, detail: String) {


            /**
             * Assigning value must happen on the main thread, before the request starts.
             */
            state.cancelLoading.value = true
            regQRepository.submitCancelRequest(queueId,result,detail).observeForever(ObserverDispatcher2(this, 8))


    }


}
