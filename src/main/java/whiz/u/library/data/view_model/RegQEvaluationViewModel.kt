/*
 * Submits a rating and a review for a queue entry. evaluationLoading is raised first, then an
 * observer built from this view model and a number watches the repository's LiveData.
 * evaluationSubmitted and evaluationErrorResponse are left for the outcome.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher3
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.repository.impl.RegQRepositoryImpl

class RegQEvaluationViewModel(
    private val regQueueRepository: RegQRepositoryImpl
) : ViewModel() {
    data class State(
        val evaluationLoading: MutableLiveData<Boolean> = MutableLiveData()
    )

    val state: State = State()

    val evaluationSubmitted = MutableLiveData<Boolean>()

    val evaluationErrorResponse = MutableLiveData<ApiResponseX>()

    fun submitEvaluation(queueId: Long, rate: Int, review: String) {


        state.evaluationLoading.value = true
        /**
         * rate and review go to the repository as given, with no range check here.
         */
        regQueueRepository.submitEvaluation(queueId, rate, review).observeForever(ObserverDispatcher3(this, 11))


    }
}
