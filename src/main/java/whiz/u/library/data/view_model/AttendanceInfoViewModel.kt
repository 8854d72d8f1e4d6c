/*
 * Backs an attendance info screen that lists class members. Each fetch sets the loading flag and
 * asks the attendance repository for the member list. It then attaches an observer, built from
 * this view model, to the LiveData that comes back. The numeric-id request and the V3 request
 * share the members list and the loading flag, but each has its own error field.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl

class AttendanceInfoViewModel(
    private val attendanceRepository: AttendanceRepositoryImpl
) : ViewModel() {

    val state = State(
        MutableLiveData()
    )

    data class State(val attendanceInfoLoading: MutableLiveData<Boolean>)

    val members = MutableLiveData<List<AttendanceClassMember>>()

    val memberErrorResponse = MutableLiveData<ApiErrorResponse>()

    val membersErrorResponseV3 = MutableLiveData<ApiResponseX>()

    fun listAttendanceInfoMembers(classId: Long, isNetworkPreferred: Boolean) {
        // The flag is set synchronously through setValue before the request starts, so calls must
        // come from the main thread.
        state.attendanceInfoLoading.value = true
        // The observer is attached with observeForever and never removed here, so repeated calls
        // stack observers on each returned LiveData.
        attendanceRepository.listAttendanceInfoMembers(classId, isNetworkPreferred)
            .observeForever(SwitchObserver2(this, 2))
    }

    fun listAttendanceInfoMembersV3(classGroupId: String) {
        state.attendanceInfoLoading.value = true
        attendanceRepository.listAttendanceInfoMembersV3(classGroupId)
            .observeForever(SwitchingLiveDataObserver(this, 2))
    }
}
