/*
 * Declares a login that sends email, password, a uuId and an operator String, plus an
 * argument-free minimum-version query.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface GuardianLoginApi {

    fun login(
            email: String,
            password: String,
            uuId: String,
            operator: String
    ): Single<ApiResponse>

    fun getMinimumVersion(): Single<ApiResponse>
}
