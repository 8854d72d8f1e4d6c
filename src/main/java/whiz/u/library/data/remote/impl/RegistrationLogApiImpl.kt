/*
 * Exposes registration-log requests as cold RxJava Singles: each method wraps a subscriber in
 * Single.create, does its work on the IO scheduler and delivers the ApiResponseX on the Android
 * main thread, so nothing starts until someone subscribes.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiFetchSingle
import unnamed.RegistrationLogDetailSubscriber
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.RegistrationLogApi

@Suppress("UNCHECKED_CAST")
class RegistrationLogApiImpl : RegistrationLogApi {
    override fun getRegistrationLog(): Single<ApiResponseX> = Single.create<ApiResponseX>(
        ApiFetchSingle.REGISTRATION_LOGS as SingleOnSubscribe<ApiResponseX>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A new subscriber is built from the id on each call, while the list request takes its
     * subscriber from a member of ApiFetchSingle.
     */
    override fun getRegistrationLogDetail(id: Int): Single<ApiResponseX> = Single.create<ApiResponseX>(
        RegistrationLogDetailSubscriber(id)
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
