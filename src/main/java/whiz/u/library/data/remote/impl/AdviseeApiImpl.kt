package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.Single.create
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AdviseeSubscriber
import unnamed.ApiRequestSubscriber
import unnamed.CurriculumOnSubscribe
import unnamed.EndpointFetcher
import unnamed.PostRequestSubscriber2
import unnamed.RemoteFetchSubscriber
import unnamed.RemoteFetchSubscriber3
import unnamed.RequestSingleSubscriber
import unnamed.RequestSubscriber2
import unnamed.EntityFetchSubscriber
import unnamed.RemoteFetchOnSubscribe2
import unnamed.AdviseeSchedulesSubscriber
import unnamed.HttpPostOnSubscribe
import unnamed.StudentClassesOnSubscribe
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.AdviseeApi

/**
 * Calls follow the same threading rule as the other API classes: the request runs on IO and the
 * result arrives on the main thread. Methods that apply no schedulers are the exception.
 */
class AdviseeApiImpl : AdviseeApi {

    override fun listExaminations(id: Long) = create<ApiResponse>(RequestSingleSubscriber(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * No schedulers are applied here, so the request runs on the subscribing thread and the result
     * arrives there. A main-thread caller must add subscribeOn itself.
     */
    override fun getMenu() = create<ApiResponse>(EndpointFetcher.ADVISEE_MENU)

    override fun listGrades(id: Long) = create<ApiResponse>(RemoteFetchOnSubscribe2(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getCurriculum(id: Long) = create<ApiResponse>(CurriculumOnSubscribe(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getAdvisingStatus(id: Long) = create<ApiResponse>(ApiRequestSubscriber(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun submitAdvisingStatus(
        id: Long,
        advisingStatus: AdvisingStatus
    ) = create<ApiResponse>(RequestSubscriber2(id, advisingStatus, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getAdviseeInfo(id: Long) = create<ApiResponse>(AdviseeSubscriber(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getClassSchedule(id: Long): Single<ApiResponse> = create<ApiResponse>(RemoteFetchSubscriber3(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * This returns ApiResponseX instead of ApiResponse. It takes two ids rather than the id and 0
     * pair used above.
     */
    override fun getStudentAllClasses(
        adviseeId: Long,
        semesterId: Long
    ): Single<ApiResponseX> = create<ApiResponseX>(StudentClassesOnSubscribe(adviseeId, semesterId))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getStudentScheduleByWeek(
        adviseeId: Long,
        semesterId: Long,
        weekOfYear: Int
    ): Single<ApiResponseX> = create<ApiResponseX>(
        AdviseeSchedulesSubscriber(adviseeId, semesterId, weekOfYear)
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getCurriculumV3(id: Long) = create<ApiResponseX>(EntityFetchSubscriber(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun listAdvisingLogs(id: Long) = create<ApiResponse>(RemoteFetchSubscriber(id, 0))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Like getMenu, createLog and editLog apply no schedulers, so they run and deliver on the
     * caller's thread.
     */
    override fun createLog(
        id: Long,
        message: String
    ): Single<ApiResponse> = create<ApiResponse>(HttpPostOnSubscribe(id, message, 0))

    /**
     * messageId is a String while id is a Long, and they are forwarded in the order id, messageId,
     * message.
     */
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
