/*
 * Handles class attendance: loading the member list for a new check or for a recorded session,
 * saving or editing attendance, and fetching a one-time code for a class group. Most actions come
 * in a form keyed by Long ids and a V3 form keyed by String group ids, and V3 failures have their
 * own ApiResponseX fields. Each method raises one of three loading flags in State. It then
 * attaches an observer, built with this view model, to the repository LiveData through
 * observeForever, which stays attached until removed and needs the main thread.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.DispatchingObserver3
import unnamed.ResultObserver2
import unnamed.ResultObserver3
import unnamed.SwitchObserver
import unnamed.SwitchingObserver
import unnamed.SwitchingObserver2
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.repository.impl.AttendanceRepositoryImpl

class AttendanceCheckingViewModel(
        private val attendanceRepository: AttendanceRepositoryImpl
) : ViewModel() {

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData())
    val memberResponse = MutableLiveData<AttendanceClassMemberResponse>()
    val memberErrorResponse = MutableLiveData<ApiErrorResponse>()
    val memberErrorResponseV3 = MutableLiveData<ApiResponseX>()

    val saveAttendanceResponse = MutableLiveData<String>()
    val saveAttendanceErrorResponse = MutableLiveData<ApiErrorResponse>()
    val saveAttendanceErrorResponseV3 = MutableLiveData<ApiResponseX>()

    /**
     * OTP results are wrapped in EventWrapper, while the other response fields hold plain values.
     */
    val attendanceOTPResponse = MutableLiveData<EventWrapper<String>>()
    val attendanceOTPErrorResponse = MutableLiveData<EventWrapper<ApiResponseX>>()

    /**
     * All four save and edit methods share saveAttendanceLoading, so the flag cannot tell which
     * one is running.
     */
    fun checkAttendance(classId: Long, members: List<AttendanceClassMember>) {
        state.saveAttendanceLoading.value = true
        attendanceRepository.checkAttendance(classId, members).observeForever(ObserverDispatcher3(this, 1))
    }

    fun checkAttendanceV3(classGroupId: String, members: List<AttendanceClassMember>) {
        state.saveAttendanceLoading.value = true
        attendanceRepository.checkAttendanceV3(classGroupId, members).observeForever(SwitchObserver(this, 2))
    }

    fun editAttendance(classId: Long, sessionId: Long, members: List<AttendanceClassMember>) {
        state.saveAttendanceLoading.value = true
        attendanceRepository.editAttendance(classId, sessionId, members).observeForever(ObserverDispatcher4(this, 2))
    }

    fun editAttendanceV3(classGroupId: String, classAttendanceId: String, members: List<AttendanceClassMember>) {
        state.saveAttendanceLoading.value = true
        attendanceRepository.editAttendanceV3(classGroupId, classAttendanceId, members).observeForever(DispatchingObserver3(this, 2))
    }

    /**
     * isNetworkPreferred goes straight to the repository, and the V3 form has no such switch.
     */
    fun getAttendanceClassMemberResponse(classId: Long, isNetworkPreferred: Boolean) {
        state.memberLoading.value = true
        attendanceRepository.getAttendanceClassMemberResponse(classId, isNetworkPreferred).observeForever(ResultObserver3(this, 2))
    }

    fun getAttendanceClassMemberResponseV3(classGroupId: String){
        state.memberLoading.value = true
        attendanceRepository.getClassAttendanceMemberV3(classGroupId).observeForever(SwitchingObserver(this, 2))
    }

    /**
     * Calls the two-argument repository overload of getAttendanceClassMemberResponse, with
     * sessionId in place of isNetworkPreferred, to load the members of that session.
     */
    fun getEditedAttendanceClassMemberResponse(classId: Long, sessionId: Long) {
        state.memberLoading.value = true
        attendanceRepository.getAttendanceClassMemberResponse(classId, sessionId).observeForever(SwitchingObserver2(this, 1))
    }

    fun getEditedAttendanceClassMemberResponseV3(classGroupId: String, classAttendanceId: String){
        state.memberLoading.value = true
        attendanceRepository.getClassAttendanceMemberV3(classGroupId, classAttendanceId).observeForever(ResultObserver2(this, 1))
    }

    /**
     * This is the only method that raises getAttendanceChannelLoading.
     */
    fun getOTPForCheckAttendance(classGroupId: String) {
        state.getAttendanceChannelLoading.value = true
        attendanceRepository.getOTPForCheckAttendance(classGroupId).observeForever(ObserverDispatcher2(this, 1))
    }

    /**
     * Each flag starts empty because MutableLiveData() is built with no value, so observers
     * receive nothing until the first request sets it.
     */
    data class State(val memberLoading: MutableLiveData<Boolean>,
                     val getAttendanceChannelLoading: MutableLiveData<Boolean>,
                     val saveAttendanceLoading: MutableLiveData<Boolean>)
}
