/*
 * Provides the sign-in, token and demo-list calls as Singles that run on the io scheduler and
 * deliver on the Android main thread. The first three methods narrow their source with
 * Single.cast, which checks the emitted item at runtime and reports a mismatch through onError.
 * The last two are typed directly. The class is internal to its module.
 */
package whiz.u.library.data.remote.impl

import android.content.Context
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.AccessTokenRefreshSubscribe
import unnamed.AdfsTokenSubscriber
import unnamed.EndpointFetcher
import unnamed.LoginSingle
import unnamed.RequestBodySubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.LoginApi

internal class LoginApiImpl(val context: Context) : LoginApi {

    override fun login(
            username: String,
            password: String,
            uuid: String,
            operatorName: String
    ): Single<ApiResponse> {
        return Single.create(LoginSingle(username, password, uuid, operatorName)).cast(ApiResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loginAdfs(
            username: String,
            deviceId: String,
            operatorName: String
    ): Single<ApiResponse> {
        // The final 0 is fixed, so only the username, device id and operator name vary per call.
        return Single.create(RequestBodySubscriber(username, deviceId, operatorName, 0)).cast(ApiResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun requestToken(
            clientID: String,
            scope: String,
            grantType: String,
            clientSecret: String,
            redirectUri: String,
            code: String
    ): Single<ApiResponse> {
        // The arguments are positional, so reordering these same-typed string parameters without
        // matching AdfsTokenSubscriber's constructor would silently swap values such as scope and
        // code.
        return Single.create(AdfsTokenSubscriber(clientID, scope, grantType, clientSecret, redirectUri, code)).cast(ApiResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun refreshAccessToken(userId: String, deviceId: String, refreshToken: String): Single<ApiResponse> {
        // No cast is applied, so AccessTokenRefreshSubscribe must already produce ApiResponse for
        // this line to compile.
        return Single.create(AccessTokenRefreshSubscribe(userId, deviceId, refreshToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listDemos(): Single<ApiResponse> {
        // EndpointFetcher also supplies the shared guardians and instructorSchedules sources used
        // elsewhere; demoStudent is passed here without arguments or a cast.
        return Single.create(EndpointFetcher.demoStudent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
