/*
 * Declares attendance operations in two forms. The older form is keyed by Long class and session
 * ids and returns ApiResponse. The V3 form is keyed by String classGroupId and classAttendanceId
 * and returns ApiResponseX. Both forms send a list of AttendanceClassMemberService when checking
 * or editing attendance.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.AttendanceClassMemberService

interface AttendanceApi {

    fun getClassAttendance(id: Long): Single<ApiResponse>

    fun getClassAttendanceV3(classGroupId: String): Single<ApiResponseX>

    fun checkAttendance(
        id: Long,
        members: List<AttendanceClassMemberService>
    ): Single<ApiResponse>

    fun checkAttendanceV3(
        classGroupId: String,
        members: List<AttendanceClassMemberService>
    ): Single<ApiResponseX>

    fun editAttendance(classId: Long,
                       sessionId: Long,
                       members: List<AttendanceClassMemberService>
    ): Single<ApiResponse>

    fun editAttendanceV3(classGroupId: String,
                         classAttendanceId: String,
                         members: List<AttendanceClassMemberService>
    ): Single<ApiResponseX>

    /**
     * Overloaded: this one-argument form omits classAttendanceId, while the two-argument form
     * below names one attendance record.
     */
    fun getClassAttendanceMemberV3(
        classGroupId: String
    ): Single<ApiResponseX>

    fun getClassAttendanceMemberV3(
        classGroupId: String,
        classAttendanceId: String
    ): Single<ApiResponseX>

    /**
     * Overloaded with the two-argument version below, which adds a sessionId. Kotlin picks the
     * overload by argument count.
     */
    fun getAttendanceClassMemberResponse(id: Long) : Single<ApiResponse>

    fun getAttendanceClassMemberResponse(
            classId: Long,
            sessionId: Long
    ): Single<ApiResponse>

    fun listAttendanceInfoMembers(
        id: Long) : Single<ApiResponse>

    fun listAttendanceInfoMembersV3(
        classGroupId: String
    ) : Single<ApiResponseX>

    /**
     * Takes a String classGroupId and returns ApiResponseX. It has no Long-keyed form in this
     * interface.
     */
    fun getOTPForCheckAttendance(classGroupId: String): Single<ApiResponseX>
}
