/*
 * Declares sign-in calls: password login, a username-and-device login, access-token renewal from a
 * refresh token, a demo listing and a token request. Each returns a Single.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface LoginApi {

    fun login(
        username: String,
        password: String,
        uuid: String,
        operatorName: String
    ): Single<ApiResponse>

    fun loginAdfs(
        username: String,
        deviceId: String,
        operatorName: String
    ): Single<ApiResponse>

    /** ต่ออายุการ sign-in */
    fun refreshAccessToken(
        userId: String,
        deviceId: String,
        refreshToken: String
    ): Single<ApiResponse>

    fun listDemos(): Single<ApiResponse>

    /**
     * Parameter names match an OAuth 2.0 authorization-code token request.
     */
    fun requestToken(
        clientID: String,
        scope: String,
        grantType: String,
        clientSecret: String,
        redirectUri: String,
        code: String
    ): Single<ApiResponse>
}
