/*
 * Wraps attendance calls as cold RxJava Singles, each run on the IO scheduler with the result
 * delivered on the main thread. Two families sit side by side. The older calls take Long ids,
 * serialise member lists with toJson and emit ApiResponse. The V3 calls take String class-group
 * ids, pass member lists unconverted and emit ApiResponseX. Overloads stay within one family, so
 * the number of arguments picks the request.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.Single.create
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AttendanceCheckSubscriber
import unnamed.AttendanceCheckSubscriber2
import unnamed.AttendanceEditOrLogoutSubscriber
import unnamed.AttendantEditSubscriber
import unnamed.ApiFetchSubscriber2
import unnamed.ClassAttendanceMemberRequest
import unnamed.EntityFetchSubscriber
import unnamed.FetchSubscriber
import unnamed.RemoteFetchSingle2
import unnamed.RequestSingleSubscriber
import unnamed.ApiRequestSubscriber6
import unnamed.AttendanceSessionSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.AttendanceClassMemberService
import whiz.u.library.data.remote.AttendanceApi
import whiz.u.library.extension.toJson

class AttendanceApiImpl : AttendanceApi {

    /**
     * This overload reads by a single id through FetchSubscriber. The two-argument overload below
     * reads by class and session through AttendanceSessionSubscriber, and both emit ApiResponse.
     */
    override fun getAttendanceClassMemberResponse(id: Long) = create<ApiResponse>(FetchSubscriber(id, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getOTPForCheckAttendance(classGroupId: String): Single<ApiResponseX> =
        create<ApiResponseX>(ApiFetchSubscriber2(classGroupId, 0) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * members is turned into a JSON string here, so the subscriber receives text. There is no
     * empty-list check at this point.
     */
    override fun checkAttendance(
        id: Long,
        members: List<AttendanceClassMemberService>
    ): Single<ApiResponse> = create<ApiResponse>(AttendanceCheckSubscriber(id, members.toJson()) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike checkAttendance, this call applies no toJson step; AttendanceCheckSubscriber2
     * receives the list itself along with classGroupId.
     */
    override fun checkAttendanceV3(
        classGroupId: String,
        members: List<AttendanceClassMemberService>
    ): Single<ApiResponseX> = create<ApiResponseX>(AttendanceCheckSubscriber2(classGroupId, members) as SingleOnSubscribe<ApiResponseX>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * editAttendance needs both classId and sessionId and sends the members as JSON text, the same
     * way checkAttendance does.
     */
    override fun editAttendance(
        classId: Long,
        sessionId: Long,
        members: List<AttendanceClassMemberService>
    ): Single<ApiResponse> = create<ApiResponse>(AttendantEditSubscriber(classId, sessionId, members.toJson()) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The V3 edit names the attendance record by classAttendanceId and passes the list itself plus
     * a trailing 0.
     */
    override fun editAttendanceV3(
        classGroupId: String,
        classAttendanceId: String,
        members: List<AttendanceClassMemberService>
    ): Single<ApiResponseX> = create<ApiResponseX>(
        AttendanceEditOrLogoutSubscriber(classGroupId, classAttendanceId, members, 0) as SingleOnSubscribe<ApiResponseX>
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getAttendanceClassMemberResponse(
        classId: Long,
        sessionId: Long
    ): Single<ApiResponse> = create<ApiResponse>(AttendanceSessionSubscriber(classId, sessionId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * AdviseeApiImpl.listExaminations uses the same EntityFetchSubscriber class, with 0 as the
     * second argument where this call passes 1.
     */
    override fun listAttendanceInfoMembers(id: Long) = create<ApiResponse>(EntityFetchSubscriber(id, 1) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun listAttendanceInfoMembersV3(classGroupId: String): Single<ApiResponseX> =
        create<ApiResponseX>(ApiRequestSubscriber6(classGroupId, 0) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * This is the same subscriber class as listGradeSemesters in GuardianApiImpl, but with 1 as the
     * second argument.
     */
    override fun getClassAttendance(id: Long) = create<ApiResponse>(RequestSingleSubscriber(id, 1) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * getClassAttendanceV3 reads the class-group record through RemoteFetchSingle2. The two
     * getClassAttendanceMemberV3 overloads below share ClassAttendanceMemberRequest and differ
     * only in whether classAttendanceId is given.
     */
    override fun getClassAttendanceV3(classGroupId: String): Single<ApiResponseX> =
        create<ApiResponseX>(RemoteFetchSingle2(classGroupId, 0) as SingleOnSubscribe<ApiResponseX>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getClassAttendanceMemberV3(classGroupId: String): Single<ApiResponseX> =
        create<ApiResponseX>(ClassAttendanceMemberRequest(classGroupId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getClassAttendanceMemberV3(
        classGroupId: String,
        classAttendanceId: String
    ): Single<ApiResponseX> = create<ApiResponseX>(ClassAttendanceMemberRequest(classGroupId, classAttendanceId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
