/*
 * Provides the timeline for a day offset, and the current date, as Singles that subscribe on the
 * IO scheduler and deliver on the Android main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.TimelineFetcher
import unnamed.StaticEndpointSubscriber2
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.TodayApi

class TodayApiImpl : TodayApi {
    /**
     * differDay is passed unchanged to a new TimelineFetcher on each call.
     */
    override fun getTimeline(differDay: Int): Single<ApiResponseX> = Single.create<ApiResponseX>(
        TimelineFetcher(differDay)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * cast() checks the emitted value at runtime, so a result that is not an ApiResponse becomes
     * an onError.
     */
    override fun getTodayDate(): Single<ApiResponse> =
        Single.create(StaticEndpointSubscriber2.todays).cast(ApiResponse::class.java).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
