/*
 * Drives a major-change screen: it loads the current change status, the divisions, and the majors
 * of a chosen division, and it submits a change. Each method raises its own loading flag before
 * observing the LiveData the repository returns. The status, division and major flags feed
 * dataLoading through the MediatorLiveData wired in init, while the submit flag stays separate.
 * getDivisions posts its outcome itself, wrapped in EventWrapper, and the other calls pass this
 * view model to separate observer classes.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.LoadingObserversAggregator
import unnamed.ObserverDispatcher2
import unnamed.SwitchObserver
import unnamed.ViewModelLoadingObserver

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.entity.MajorChangingStatus
import whiz.u.library.data.entity.MajorDeclarationOption
import whiz.u.library.data.entity.MajorRequest
import whiz.u.library.data.repository.impl.MajorDeclarationRepositoryImpl

class MajorDeclarationViewModel(
    private val majorDeclarationRepository: MajorDeclarationRepositoryImpl
) : ViewModel() {

    val state: State = State(
        viewRendering = MutableLiveData(),
        submitMajorChangingLoading = MutableLiveData(),
        getMajorChangingStatusLoading = MutableLiveData(),
        getDivisionLoading = MutableLiveData(),
        getMajorLoading = MutableLiveData(),
        dataLoading = MediatorLiveData()
    )

    data class State(
        val viewRendering: MutableLiveData<DataWrapperX<Any>>,
        val submitMajorChangingLoading: MutableLiveData<Boolean>,
        val getMajorChangingStatusLoading: MutableLiveData<Boolean>,
        val getDivisionLoading: MutableLiveData<Boolean>,
        val getMajorLoading: MutableLiveData<Boolean>,
        val dataLoading: MediatorLiveData<Boolean>
    )

    /**
     * This block must sit after state, because initialisers run in declaration order and placed
     * above it, state would still be null. Each of the three sources gets its own aggregator
     * holding all three flags. The mediator only listens to them while dataLoading has an active
     * observer.
     */
    init {
        // dataLoading follows the status, division and major loading flags
        val loadingObservables = listOf(
            state.getMajorChangingStatusLoading,
            state.getDivisionLoading,
            state.getMajorLoading
        )

        loadingObservables.forEach {
            state.dataLoading.addSource(
                it,

                LoadingObserversAggregator(
                    loadingObservers = loadingObservables,
                    state = state
                )
            )
        }
    }


    val submitMajorChangingResponse = MutableLiveData<EventWrapper<String>>()
    val submitMajorChangingErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val majorChangingStatusResponse = MutableLiveData<EventWrapper<MajorChangingStatus>>()
    val majorChangingStatusErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val divisionResponse = MutableLiveData<EventWrapper<List<MajorDeclarationOption>>>()
    val divisionErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()
    val majorResponse = MutableLiveData<EventWrapper<MajorRequest>>()
    val majorErrorResponse = MutableLiveData<EventWrapper<MajorRequest>>()


    fun getMajorChangingStatus() {
        state.getMajorChangingStatusLoading.value = true
        // Observers of viewRendering receive null here, so they must handle a cleared value while
        // the status loads.
        state.viewRendering.value = null
        majorDeclarationRepository.getMajorChangingStatus().observeForever(SwitchObserver(this, 9))
    }


    fun getDivisions() {
        this.state.getDivisionLoading.value = true
        majorDeclarationRepository.getDivisions().observeForever { result ->
            val divisions = result?.data
            // Only a null result or null data counts as failure, so an empty division list still
            // goes to divisionResponse. On failure, a default ApiResponseX() is posted when the
            // result carries no error.
            if (divisions != null) {
                divisionResponse.value = EventWrapper(divisions)
            } else {
                divisionErrorResponse.value = EventWrapper(result?.error ?: ApiResponseX())
            }
            // Cleared after either branch, so the flag drops on success and failure alike, and
            // again on every later emission of the repository LiveData.
            this.state.getDivisionLoading.value = false
        }
    }

    fun getMajors(majorRequest: MajorRequest) {
        this.state.getMajorLoading.value = true

        // Only selectedDivisionId reaches the repository, while the whole request object goes to
        // the observer.
        majorDeclarationRepository.getMajors(majorRequest.selectedDivisionId)
            .observeForever(ViewModelLoadingObserver(this, majorRequest, 1))
    }


    fun submitMajorChanging(divisionId: Long, majorId: Long, reason: String) {
        // This flag is not a source of dataLoading, so a submission leaves dataLoading unchanged.
        this.state.submitMajorChangingLoading.value = true
        majorDeclarationRepository.submitMajorChanging(divisionId, majorId, reason).observeForever(ObserverDispatcher2(this, 6))

    }
}
