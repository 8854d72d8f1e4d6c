/*
 * Wraps the instructor-side remote calls in Singles that run on the io scheduler and deliver on
 * the Android main thread. Unlike the guardian classes, it has no unchecked casts. Each source is
 * either already typed for the return value or narrowed with Single.cast, which checks each item
 * at runtime and turns a mismatch into onError with ClassCastException. The calls are independent
 * and share no state.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiFetchSingle
import unnamed.ElectionDetailFetcher
import unnamed.EndpointFetcher
import unnamed.ApiRequestSubscriber2
import unnamed.FetchOnSubscribe3
import unnamed.ProfileSubscribeSource
import unnamed.ReferenceDataFetcher
import unnamed.RemoteFetchSubscriber
import unnamed.ScheduleByTermSubscribe
import unnamed.ScheduleSubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.InstructorApi

class InstructorApiImpl : InstructorApi {

    override fun getInstructorMenu(): Single<ApiResponse> {
        return Single.create(ElectionDetailFetcher.instructorMenu)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getInstructorMenuV2(): Single<ApiResponse> {
        // cast(ApiResponse::class.java) applies Class.cast to the emitted item, so a value of
        // another type reaches the subscriber as an error instead of failing later where the value
        // is used.
        return Single.create(FetchOnSubscribe3.MENUS).cast(ApiResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getProfile(): Single<ApiResponse> {
        return Single.create(ProfileSubscribeSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCurrentSemester(): Single<ApiResponse> {
        return Single.create(EndpointFetcher.instructorSchedules)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getScheduleByWeek(semesterId: Long, weekOfYear: Int): Single<ApiResponseX> {
        // This is the only schedule call typed ApiResponseX without a cast; semesterId and
        // weekOfYear are passed through with no range check here.
        return Single.create(ScheduleSubscriber(semesterId, weekOfYear))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getScheduleByTerm(semesterId: Long): Single<ApiResponse> {
        // The trailing 0 is the same constant on every call, so callers only choose the semester.
        return Single.create(ScheduleByTermSubscribe(semesterId, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getScheduleByTermV3(semesterId: Long): Single<ApiResponseX> {
        // GuardianApiImpl.getCurrentSemester also uses RemoteFetchSubscriber, with 2; here the
        // result is narrowed to ApiResponseX by a runtime-checked cast.
        return Single.create(RemoteFetchSubscriber(semesterId, 3)).cast(ApiResponseX::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun requestPasscode(code: String): Single<ApiResponse> {
        return Single.create(ApiRequestSubscriber2(code, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listAcademicStatuses(): Single<ApiResponse> {
        return Single.create(ReferenceDataFetcher.ACADEMIC_STATUS_FETCHER).cast(ApiResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listAdvisees(): Single<ApiResponse> {
        return Single.create(ApiFetchSingle.ADVISEES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
