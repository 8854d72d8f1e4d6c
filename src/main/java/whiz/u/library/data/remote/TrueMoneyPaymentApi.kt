/*
 * Declares wallet payment calls whose inputs match the names of other calls' results: an auth code
 * per mobile number, an access token from that code plus an OTP reference and code, a payment code
 * from the token, then a payment and an inquiry by payment id.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse

interface TrueMoneyPaymentApi {

    fun getTrueMoneyAuthCode(mobileNumber: String): Single<ApiResponse>

    fun getTrueMoneyAccessToken(
        trueMoneyAccount: String,
        authenticationCode: String,
        otpRef: String,
        otpCode: String
    ): Single<ApiResponse>

    fun getTrueMoneyPaymentCode(accessToken: String): Single<ApiResponse>

    fun inquireTrueMoneyPayment(paymentId: String): Single<ApiResponse>

    fun makeTrueMoneyPayment(
        paymentCode: String,
        amount: Float,
        description: String
    ): Single<ApiResponse>
}
