/*
 * Wraps student class and schedule requests as lazy Singles that run on the IO pool and deliver on
 * the main thread. Two methods yield ApiResponse and two yield ApiResponseX, so callers must
 * handle each type as declared.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.RequestSingleSubscriber
import unnamed.EndpointFetcher
import unnamed.ScheduleFetchOnSubscribe
import unnamed.ScheduleFetcher
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.EnrollmentApi

class EnrollmentApiImpl : EnrollmentApi {

    override fun getStudentAllClasses(semesterId: Long): Single<ApiResponseX> {
        // Because of erasure the cast is not checked at runtime, so the declared ApiResponseX type
        // rests on what RequestSingleSubscriber actually emits.
        return Single.create(RequestSingleSubscriber(semesterId, 2) as SingleOnSubscribe<ApiResponseX>).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getStudentCurrentSchedule(): Single<ApiResponse> {
        return Single.create(ScheduleFetcher.studentCurrentSchedule).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getStudentScheduleByWeek(
        semesterId: Long,
        weekOfYear: Int
    ): Single<ApiResponseX> {
        // semesterId and weekOfYear go to the request as given, and nothing here checks the range
        // of weekOfYear.
        return Single.create(ScheduleFetchOnSubscribe(semesterId, weekOfYear))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listStudentSchedules(): Single<ApiResponse> {
        return Single.create(EndpointFetcher.previousSemesters).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
