/*
 * Sends one of two POST requests, chosen by mode, and passes the reply to a callback that
 * completes an RxJava Single. Mode 0 sends firstValue as uuid and secondValue as token to the
 * unregister path, using the fetch variant without token refresh. Every other mode sends them as
 * paymentOption and gatewayCode to checkout through fetch.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.fetchWithOutRefreshToken

class ApiRequestSingle(val firstValue: String, val secondValue: String, val mode: Int) :
    SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // Only 0 picks unregister; any other value, negative ones included, falls to checkout.
        when (mode) {
            0 -> "v1/notifications/unregister".httpPost().body(
                    """
                        {
                            "uuid": "$firstValue",
                            "platform": "A",
                            "token": "$secondValue"
                        }
                                """
                ).fetchWithOutRefreshToken(ApiResponseFuelCallback(emitter))
            else -> "v1/payments/checkout".httpPost().body(
                    """
                        {
                            "paymentOption": "$firstValue",
                            "gatewayCode": "$secondValue"
                        }
                    """
                ).fetch(ApiResponseSuccessCallback2(emitter))
        }
    }
}
