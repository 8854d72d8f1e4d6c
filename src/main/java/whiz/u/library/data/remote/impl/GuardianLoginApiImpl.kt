/*
 * Provides the two guardian calls made before sign-in, a minimum-version lookup and a credential
 * login, as Singles that do their work on the io scheduler and deliver their result on the Android
 * main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.EndpointSubscriber
import unnamed.LoginSingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.GuardianLoginApi

@Suppress("UNCHECKED_CAST")
class GuardianLoginApiImpl : GuardianLoginApi {

    override fun getMinimumVersion(): Single<ApiResponse> {
        return Single.create(EndpointSubscriber.minimumVersion as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun login(
            email: String,
            password: String,
            uuId: String,
            operator: String
    ): Single<ApiResponse> {
        // All four strings are forwarded in declaration order into LoginSingleOnSubscribe, and
        // nothing is sent until the returned Single is subscribed.
        return Single.create(LoginSingleOnSubscribe(email, password, uuId, operator) as SingleOnSubscribe<ApiResponse>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }


}
