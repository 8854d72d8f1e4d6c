/*
 * Provides the advising-information request as a cold Single that runs on the IO scheduler and
 * delivers on the main thread. The unchecked cast only relabels the type of the shared
 * FetchOnSubscribe constant.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single.create
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.FetchOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.AdvisingApi

@Suppress("UNCHECKED_CAST")
class AdvisingApiImpl : AdvisingApi {
    override fun getAdvisingInformation() = create(FetchOnSubscribe.ADVISING_INFO as SingleOnSubscribe<ApiResponse>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
