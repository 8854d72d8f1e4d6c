/*
 * Loads the student's current queue and the count of queues still ahead of an entry, both from the
 * queue repository. Each load has its own loading flag in State and its own result and error
 * fields, so one load's flag never covers the other. Each method raises its flag before handing
 * the repository's LiveData to an observer built from this view model and a number.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher5
import unnamed.SwitchingLiveDataObserver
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
     * Loads the student's queue; the answer lands in [queueResponse], or its error in
     * [queueErrorResponse].
     */
    fun getQueue(studentCode: String) {
        state.queueLoading.value = true
        regQRepository
            .getQueue(studentCode)
            .observeForever(ObserverDispatcher5(this, 12))
    }

    /**
     * Loads how many queues remain before [queueId]; the answer lands in [queueRemainingResponse],
     * or its error in [queueRemainingErrorResponse].
     */
    fun getRemainingQueue(queueId: Long) {
        // This reads the count through getQueuePending and uses a different observer type from
        // getQueue, with the same number.
        state.queueRemainingLoading.value = true
        regQRepository
            .getQueuePending(queueId)
            .observeForever(SwitchingLiveDataObserver(this, 12))
    }
}
