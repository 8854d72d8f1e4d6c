/*
 * Declares attendance checking and editing in two families. One uses Long class and session ids
 * with DataWrapper; the V3 family uses String group and attendance ids with DataWrapperX. Every
 * write sends a list of AttendanceClassMember entries. Several names are overloaded, so the
 * compiler picks a variant by argument types.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX

interface AttendanceRepository {
    fun checkAttendance(
        id: Long,
        members: List<AttendanceClassMember>
    ): LiveData<DataWrapper<String>>

    fun checkAttendanceV3(
        classGroupId: String,
        members: List<AttendanceClassMember>
    ): LiveData<DataWrapperX<String>>


    fun editAttendance(
        classId: Long,
        sessionId: Long,
        members: List<AttendanceClassMember>
    ): LiveData<DataWrapper<String>>


    fun editAttendanceV3(
        classGroupId: String,
        classAttendanceId: String,
        members: List<AttendanceClassMember>
    ): LiveData<DataWrapperX<String>>


    /**
     * A call with two Long ids resolves to this overload. A call with one Long, or one Long and a
     * Boolean, resolves to the next one.
     */
    fun getAttendanceClassMemberResponse(
        classId: Long,
        sessionId: Long
    ): LiveData<DataWrapper<AttendanceClassMemberResponse>>

    fun getAttendanceClassMemberResponse(
        id: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<AttendanceClassMemberResponse>>

    /**
     * Passing a classAttendanceId selects this overload, while a group id alone selects the next
     * one.
     */
    fun getClassAttendanceMemberV3(
        classGroupId: String,
        classAttendanceId: String
    ): LiveData<DataWrapperX<AttendanceClassMemberResponse>>

    fun getClassAttendanceMemberV3(
        classGroupId: String,
    ): LiveData<DataWrapperX<AttendanceClassMemberResponse>>

    fun getClassAttendance(
        id: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<Attendance>>

    /**
     * Like the other V3 reads here, this takes no isNetworkPreferred flag, unlike its Long-id
     * counterpart.
     */
    fun getClassAttendanceV3(
        classGroupId: String,
    ): LiveData<DataWrapperX<Attendance>>

    fun listAttendanceInfoMembers(
        id: Long,
        isNetworkPreferred: Boolean = false
    ): LiveData<DataWrapper<List<AttendanceClassMember>>>

    fun listAttendanceInfoMembersV3(
        classGroupId: String,
    ): LiveData<DataWrapperX<List<AttendanceClassMember>>>

    /**
     * Returns the OTP as a plain String inside DataWrapperX.
     */
    fun getOTPForCheckAttendance(classGroupId: String): LiveData<DataWrapperX<String>>
}
