/*
 * Wraps the TrueMoney wallet steps as cold Singles of ApiResponse that run on the IO scheduler and
 * emit on the Android main thread. The steps are auth code, access token, payment code, payment
 * and inquiry. Each call builds a new subscriber from its arguments, and the class keeps no state,
 * so any order between the steps is left to the caller.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ApiRequestSubscriber3
import unnamed.ApiRequestSubscriber4
import unnamed.ApiRequestSubscriber6
import unnamed.TrueMoneyPaymentSubscriber
import unnamed.TrueMoneyVerifySubscriber
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.remote.TrueMoneyPaymentApi

@Suppress("UNCHECKED_CAST")
class TrueMoneyPaymentApiImpl : TrueMoneyPaymentApi {
    /**
     * All four strings are forwarded in order. No cast is needed because
     * TrueMoneyVerifySubscriber's type already fits.
     */
    override fun getTrueMoneyAccessToken(
        trueMoneyAccount: String,
        authenticationCode: String,
        otpRef: String,
        otpCode: String
    ): Single<ApiResponse> = Single.create<ApiResponse>(
        TrueMoneyVerifySubscriber(
            trueMoneyAccount,
            authenticationCode,
            otpRef,
            otpCode
        )
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * This request and the next two each pair their single string with a fixed number (4, 3 and
     * 3), which is passed through as is.
     */
    override fun getTrueMoneyAuthCode(mobileNumber: String): Single<ApiResponse> =
        Single.create<ApiResponse>(ApiRequestSubscriber3(mobileNumber, 4) as SingleOnSubscribe<ApiResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getTrueMoneyPaymentCode(accessToken: String): Single<ApiResponse> =
        Single.create<ApiResponse>(ApiRequestSubscriber6(accessToken, 3) as SingleOnSubscribe<ApiResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun inquireTrueMoneyPayment(paymentId: String): Single<ApiResponse> =
        Single.create<ApiResponse>(ApiRequestSubscriber4(paymentId, 3) as SingleOnSubscribe<ApiResponse>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The amount stays a Float all the way to TrueMoneyPaymentSubscriber; no rounding or
     * conversion happens here.
     */
    override fun makeTrueMoneyPayment(
        paymentCode: String,
        amount: Float,
        description: String
    ): Single<ApiResponse> = Single.create<ApiResponse>(
        TrueMoneyPaymentSubscriber(
            paymentCode,
            amount,
            description
        ) as SingleOnSubscribe<ApiResponse>
    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

}
