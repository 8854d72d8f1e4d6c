/*
 * Loads an advisee's examination courses and derives the examination details for the selected tab
 * in tabMediator. listExaminations resets the render state and raises the loading flag before it
 * subscribes to the repository. toggleTab only changes the tab index. The init block registers
 * tabIndex and examinations as sources of tabMediator, so a change to either one recomputes the
 * list.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl
import whiz.u.library.extension.toFinalExaminations
import whiz.u.library.extension.toMidtermExaminations

class AdviseeExaminationViewModel(private val adviseeRepository: AdviseeRepositoryImpl) : ViewModel() {
    data class State(
        val examinationLoading: MutableLiveData<Boolean>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>
    )

    val state = State(MutableLiveData(), MutableLiveData())
    val examinations = MutableLiveData<List<EnrollmentCourse>>()
    val examinationErrorResponse = MutableLiveData<ApiErrorResponse?>()
    /**
     * Starts at 0, so the midterm view is chosen until toggleTab is called. Because it is private,
     * it changes only through toggleTab.
     */
    private val tabIndex = MutableLiveData(0)

    val tabMediator = MediatorLiveData<List<ExaminationDetail>>()

    fun listExaminations(id: Long, isNetworkPreferred: Boolean) {
        state.examinationLoading.value = true
        state.viewRendering.value = null

        adviseeRepository.listExaminations(id, isNetworkPreferred).observeForever(LiveDataObserver(this, 0))
    }

    fun toggleTab(tabIndex: Int) {
        this.tabIndex.value = tabIndex
    }

    init {
        // Re-derive the examinations of the shown tab whenever the tab or the data changes
        listOf(tabIndex, examinations)
            .onEach { tabMediator.addSource(it) {
                // The shown tab decides, whichever source changed: only tab 0 selects midterms,
                // any other tab selects finals. A null examination list counts as empty.
                when(tabIndex.value) {
                    // postValue delivers asynchronously to the main thread, so tabMediator updates
                    // after this callback returns. For example, tab 1 with a null list posts the
                    // finals of an empty list.
                    0 -> tabMediator.postValue(examinations.value.orEmpty().toMidtermExaminations())
                    else -> tabMediator.postValue(examinations.value.orEmpty().toFinalExaminations())
                }
            } }
    }
}
