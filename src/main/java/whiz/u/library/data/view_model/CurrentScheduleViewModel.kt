/*
 * Loads an advisee's schedule data through the advisee repository in three forms: the current
 * schedule, every class in a semester, and one week of a semester. Each call sets scheduleLoading
 * to true and clears one rendering holder before asking the repository. It then observes the
 * returned LiveData with observeForever, passing this view model and a number. isNetworkPreferred
 * goes to the repository unchanged.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver3
import unnamed.ResultObserver3
import unnamed.SwitchingObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EnrollmentSemester
import whiz.u.library.data.repository.impl.AdviseeRepositoryImpl

class CurrentScheduleViewModel(
    private val adviseeRepository: AdviseeRepositoryImpl
) : ViewModel() {
    /**
     * Two rendering holders exist because the all-classes load resets the DataWrapperX one, while
     * the other loads reset the DataWrapper one.
     */
    data class State(
        val scheduleLoading: MutableLiveData<Boolean>,
        val viewRenderingX: MutableLiveData<DataWrapperX<Any>>,
        val viewRendering: MutableLiveData<DataWrapper<Any>>
    )

    val state = State(
        scheduleLoading = MutableLiveData(),
        viewRenderingX = MutableLiveData(),
        viewRendering = MutableLiveData()
    )
    val schedule = MutableLiveData<EnrollmentSemester>()
    val scheduleErrorResponse = MutableLiveData<ApiErrorResponse>()
    val scheduleErrorResponseX = MutableLiveData<ApiResponseX>()
    val allClassResponse = MutableLiveData<EnrollmentSemester>()
    val allClassErrorResponse = MutableLiveData<ApiResponseX>()

    fun get(id: Long, isNetworkPreferred: Boolean) {
        /**
         * LiveData.value is set synchronously, so callers must be on the main thread.
         */
        state.scheduleLoading.value = true
        state.viewRendering.value = null

        adviseeRepository.getCurrentSchedule(id, isNetworkPreferred).observeForever(ResultObserver3(this, 5))
    }

    fun getAllClasses(adviseeId: Long, semesterId: Long, isNetworkPreferred: Boolean) {
        state.scheduleLoading.value = true
        // Only viewRenderingX is reset here, so any earlier viewRendering content stays in place.
        state.viewRenderingX.value = null

        adviseeRepository.getStudentAllClasses(adviseeId, semesterId, isNetworkPreferred).observeForever(DispatchingObserver3(this, 5))
    }

    fun getWeekScheduleByWeek(adviseeId: Long, semesterId: Long, weekOfYear: Int, isNetworkPreferred: Boolean) {
        state.scheduleLoading.value = true
        state.viewRendering.value = null

        // weekOfYear is passed on without any range check in this class.
        adviseeRepository.getStudentScheduleByWeek(
            adviseeId,
            semesterId,
            weekOfYear,
            isNetworkPreferred
        ).observeForever(SwitchingObserver(this, 4))
    }
}
