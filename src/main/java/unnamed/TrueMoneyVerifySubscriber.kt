/*
 * Posts a TrueMoney verification request built from four strings when subscribed, and completes
 * the Single through ApiResponseEmitterSuccessHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class TrueMoneyVerifySubscriber(
    private val trueMoneyAccount: String,
    private val authenticationCode: String,
    private val otpRef: String,
    private val otpCode: String
) : SingleOnSubscribe<ApiResponse> {

    override fun subscribe(emitter: SingleEmitter<ApiResponse?>) {
        // The constructor values fill the fields in order, authenticationCode is sent under the
        // key authenCode, and each value goes between quotes exactly as given.
        val body = """
                        {
                            "trueMoneyAccount": "${trueMoneyAccount}",
                            "authenCode": "${authenticationCode}",
                            "otpRef": "${otpRef}",
                            "otpCode": "${otpCode}"
                        }
                    """
        "v1/payments/truemoney/authens/verify".httpPost().body(body).fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
    }
}
