/*
 * Exposes the advisee operations as RxJava Singles, each built from a subscribe object that takes
 * the advisee id and, for most calls, a trailing 0. Single.create stays cold, so nothing runs
 * until a caller subscribes, and each new subscription runs the request again. The casts to
 * SingleOnSubscribe are unchecked because generics are erased, so a wrong emitted type fails only
 * where the value is used. Results come as ApiResponse except for the two schedule calls and
 * getCurriculumV3, which emit ApiResponseX.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.Single.create
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AdviseeSchedulesSingle
import unnamed.AdviseeSubscriber
import unnamed.ApiRequestSubscriber
import unnamed.CurriculumOnSubscribe
import unnamed.EndpointFetcher
import unnamed.PostRequestSubscriber2
import unnamed.RemoteFetchSubscriber
import unnamed.RemoteFetchSubscriber3
import unnamed.RequestSubscriber2
import unnamed.EntityFetchSubscriber
import unnamed.RemoteFetchOnSubscribe2
import unnamed.AdviseeSchedulesSubscriber
import unnamed.HttpPostOnSubscribe
import unnamed.ThreeWayFetch
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.AdviseeApi

/**
 * The subscribers that serve several kinds are typed by Any; each cast below names what the kind used
 * emits.
 *
 * Calls follow the same threading rule as the other API classes: the request runs on IO and the
 * result arrives on the main thread. Methods that apply no schedulers are the exception.
 */
@Suppress("UNCHECKED_CAST")
class AdviseeApiImpl : AdviseeApi {

    /**
     * AttendanceApiImpl.listAttendanceInfoMembers uses the same EntityFetchSubscriber class, but
     * passes 1 instead of 0 as its second argument.
     */
    override fun listExaminations(id: Long) = create(EntityFetchSubscriber(id, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Without subscribeOn or observeOn, the subscribe object runs on the thread that calls
     * subscribe and emits on whatever thread it signals from.
     */
    override fun getMenu() = create<ApiResponse>(EndpointFetcher.adviseesMenus)

    /**
     * AdvisingAppointmentApiImpl.listSessions also uses RemoteFetchOnSubscribe2, but passes 1
     * where this call passes 0.
     */
    override fun listGrades(id: Long) = create(RemoteFetchOnSubscribe2(id, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getCurriculum(id: Long) = create<ApiResponse>(CurriculumOnSubscribe(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getAdvisingStatus(id: Long) = create<ApiResponse>(RequestSubscriber2(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * The advisingStatus object goes to HttpPostOnSubscribe together with the id and a trailing 0;
     * no conversion to JSON or text happens here.
     */
    override fun submitAdvisingStatus(
        id: Long,
        advisingStatus: AdvisingStatus
    ) = create(HttpPostOnSubscribe(id, advisingStatus, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getAdviseeInfo(id: Long) = create(RemoteFetchSubscriber(id, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getClassSchedule(id: Long): Single<ApiResponse> = create(ApiRequestSubscriber(id, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Unlike the other calls, these two take no trailing 0 and emit ApiResponseX. The week variant
     * adds weekOfYear, and its range is not checked here.
     */
    override fun getStudentAllClasses(
        adviseeId: Long,
        semesterId: Long
    ): Single<ApiResponseX> = create<ApiResponseX>(AdviseeSchedulesSubscriber(adviseeId, semesterId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getStudentScheduleByWeek(
        adviseeId: Long,
        semesterId: Long,
        weekOfYear: Int
    ): Single<ApiResponseX> = create<ApiResponseX>(
        AdviseeSchedulesSingle(adviseeId, semesterId, weekOfYear)
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getCurriculumV3(id: Long) = create(RemoteFetchSubscriber3(id, 0) as SingleOnSubscribe<ApiResponseX>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun listAdvisingLogs(id: Long) = create(ThreeWayFetch(id, 0) as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * createLog and editLog leave threading to their callers, who must add their own schedulers.
     * editLog passes messageId as a String while the advisee id stays Long.
     */
    override fun createLog(
        id: Long,
        message: String
    ): Single<ApiResponse> = create<ApiResponse>(AdviseeSubscriber(id, message, 0))

    override fun editLog(
        id: Long,
        messageId: String,
        message: String
    ): Single<ApiResponse> = create<ApiResponse>(
        PostRequestSubscriber2(
            id,
            messageId,
            message
        )
    )
}
