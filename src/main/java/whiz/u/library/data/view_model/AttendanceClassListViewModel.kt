/*
 * Backs a class attendance screen. Each fetch sets the loading flag and asks the attendance
 * repository for data. It then attaches an observer, built from this view model, to the LiveData
 * the repository returns. The plain request and the V3 request each have their own error field,
 * and both share the same loading flag and attendance result.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher5
import unnamed.LiveDataObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl

class AttendanceClassListViewModel(
    private val attendanceRepository: AttendanceRepositoryImpl
) : ViewModel() {

    /**
     * One State instance lives as long as the view model, so every request writes to the same
     * loading LiveData.
     */
    val state = State(
        MutableLiveData()
    )

    data class State(val attendanceLoading: MutableLiveData<Boolean>)

    val attendance = MutableLiveData<Attendance>()

    val attendanceErrorResponse = MutableLiveData<ApiErrorResponse>()

    val attendanceErrorResponseV3 = MutableLiveData<ApiResponseX>()

    fun getClassAttendance(classId: Long, isNetworkPreferred: Boolean) {
        // LiveData.setValue must run on the main thread, so this method must be called from the
        // main thread.
        state.attendanceLoading.value = true
        // observeForever registers without a lifecycle owner, and nothing here removes the
        // observer, so each call adds one more registration.
        attendanceRepository.getClassAttendance(classId, isNetworkPreferred)
            .observeForever(ObserverDispatcher5(this, 2))
    }

    fun getClassAttendanceV3(classGroupId: String) {
        state.attendanceLoading.value = true
        attendanceRepository.getClassAttendanceV3(classGroupId)
            .observeForever(LiveDataObserver(this, 2))
    }
}
