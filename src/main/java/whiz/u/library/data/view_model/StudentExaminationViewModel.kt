/*
 * Holds a student's examination list and exposes it filtered into midterm or final exams for the
 * selected tab. The list is filled either from the examination repository or from the courses of a
 * semester schedule; both paths write the same examinations LiveData. The tab mediator recomputes
 * whenever that list or the tab index changes, so callers only call toggleTab and observe
 * tabMediator.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.EnrollmentCourse
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.entity.ExaminationDetail
import whiz.u.library.data.repository.impl.EnrollmentRepositoryImpl
import whiz.u.library.data.repository.impl.ExaminationRepositoryImpl
import whiz.u.library.extension.toFinalExaminations
import whiz.u.library.extension.toMidtermExaminations

class StudentExaminationViewModel(
    private val examinationRepository: ExaminationRepositoryImpl,
    private val enrollmentRepository: EnrollmentRepositoryImpl
) : ViewModel() {

    /**
     * Groups the rendering result and the loading flag that the screen observes.
     */
    data class State(val viewRendering: MutableLiveData<DataWrapper<Any>>, val scheduleLoading: MutableLiveData<Boolean>)

    val state = State(MutableLiveData(), MutableLiveData())

    val examinations = MutableLiveData<List<EnrollmentCourse>>()

    val examinationErrorResponse = MutableLiveData<ApiErrorResponse>()

    private val tabIndex = MutableLiveData(0)

    // Tab 0 shows midterm examinations, any other tab shows final examinations
    val tabMediator = MediatorLiveData<List<ExaminationDetail>>().apply {
        /**
         * Both sources run the same lambda, which reads the current value of each, so either
         * change yields a fresh list.
         */
        listOf(tabIndex, examinations).forEach {
            addSource(it) {
                if (tabIndex.value == 0)
                    postValue(examinations.value.orEmpty().toMidtermExaminations())
                else
                    postValue(examinations.value.orEmpty().toFinalExaminations())
            }
        }
    }

    fun listCurrentExamination(isNetworkPreferred: Boolean) {
        // Clears any earlier rendering result before a new load starts.
        state.viewRendering.value = null
        state.scheduleLoading.value = true
        examinationRepository.listStudentExaminations(isNetworkPreferred)
            .observeForever(Observer {
                // The loading flag is cleared on success and on failure alike.
                state.scheduleLoading.value = false
                // Data wins when present; the error is published only when data is null.
                if (it.data != null)
                    examinations.value = it.data
                else
                    examinationErrorResponse.value = it.error
            })
    }

    fun listScheduleExamination(schedule: EnrollmentSemester) {
        examinations.value = schedule.courses
    }

    fun getSchedule(semester: String, isNetworkPreferred: Boolean) {
        state.scheduleLoading.value = true
        enrollmentRepository.getStudentSchedule(semester, isNetworkPreferred)
            .observeForever(Observer {
                state.scheduleLoading.value = false
                // When no data arrives, only the loading flag changes and no error is published.
                if (it.data != null) {
                    listScheduleExamination(it.data!!)
                }
            })
    }

    fun toggleTab(tabIndex: Int) {
        this.tabIndex.value = tabIndex
    }
}
