/*
 * Fetches a student's queue history from the queue repository. Each call clears viewRendering and
 * raises historyLoading. It then observes the repository's LiveData with an observer built from
 * this view model and a number.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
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
         * Clearing viewRendering first means watchers of an earlier render see null before the new
         * load starts.
         */
        state.viewRendering.value = null
        state.historyLoading.value = true
        regQRepository
            .getQueueHistory(studentCode)
            .observeForever(LiveDataObserver(this, 11))
    }


}
