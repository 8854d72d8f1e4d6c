/*
 * Loads an instructor's exam schedule, either for the current semester or for a chosen term, and
 * derives the examination list shown for the selected tab. Each load sets `examLoading`, clears
 * `viewRendering`, then observes the repository's LiveData. On each emission it clears the flag,
 * forwards the whole wrapper, and splits its data and error into `examSchedule` and
 * `examScheduleErrorResponse`. `tabMediator` recomputes whenever the schedule or the tab index
 * changes, so `toggleTab` and a load can be called in either order.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.u.library.extension.toFinalExaminations
import whiz.u.library.extension.toMidtermExaminations

@Suppress("SameParameterValue", "UNCHECKED_CAST")
class InstructorExaminationViewModel(
        private val instructorRepository: InstructorRepositoryImpl
) : ViewModel() {

    data class State(
            val examLoading: MutableLiveData<Boolean>,
            val viewRendering: MutableLiveData<DataWrapper<*>>
    )

    val state = State(MutableLiveData(), MutableLiveData())

    /**
     * Enrollment
     */
    val examSchedule = MutableLiveData<EnrollmentSemester?>()
    val examScheduleErrorResponse = MutableLiveData<ApiErrorResponse>()

    fun get(isNetworkPreferred: Boolean) {
        state.examLoading.value = true
        /**
         * Cleared so observers do not see the previous result while this request is in flight.
         */
        state.viewRendering.value = null
        instructorRepository.getCurrentSemester(isNetworkPreferred).observeForever { result ->
            state.examLoading.value = false
            // The wrapper is widened to `DataWrapper<Any>` for the shared renderer. Data and error
            // are then routed separately, so a wrapper carrying both updates both LiveData.
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { examSchedule.value = it }
            result.error?.let { examScheduleErrorResponse.value = it }
        }
    }

    fun getScheduleByTerm(semesterId: Long, isNetworkPreferred: Boolean) {
        state.examLoading.value = true
        state.viewRendering.value = null
        instructorRepository.getScheduleByTerm(semesterId, isNetworkPreferred).observeForever { result ->
            state.examLoading.value = false
            state.viewRendering.value = result as DataWrapper<Any>
            result.data?.let { examSchedule.value = it }
            result.error?.let { examScheduleErrorResponse.value = it }
        }
    }

    // 0 selects the midterm tab, any other index the final tab
    private val tabIndex = MutableLiveData(0)

    val tabMediator = MediatorLiveData<List<ExaminationDetail>>()

    init {
        // Both sources run the same recompute, so a new schedule or a tab change each rebuilds the
        // list. A null schedule or null courses yields an empty list.
        val sources = listOf(tabIndex, examSchedule)
        sources.forEach { source ->
            tabMediator.addSource(source) {
                // Only index 0 gives midterms. For example, `toggleTab(1)` or `toggleTab(5)` both
                // give finals.
                val newExaminations: List<ExaminationDetail> = when (tabIndex.value) {
                    0 -> (examSchedule.value?.courses
                            ?: emptyList()).toMidtermExaminations()
                    else -> (examSchedule.value?.courses
                            ?: emptyList()).toFinalExaminations()
                }
                // `postValue` delivers on the main thread after this callback returns, not
                // immediately.
                tabMediator.postValue(newExaminations)
            }
        }
    }

    fun toggleTab(tabIndex: Int) {
        this.tabIndex.value = tabIndex
    }
}
