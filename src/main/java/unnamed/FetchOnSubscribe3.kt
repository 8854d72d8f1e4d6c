/*
 * Single source that performs one GET request when subscribed, with the endpoint and response
 * handler selected by kind. The companion holds one ready instance per endpoint. Each handler
 * receives the emitter and completes the Single from the Fuel response. Kind 4 and any unlisted
 * value request the terms.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.extension.fetchWithOutRefreshToken

class FetchOnSubscribe3(private val kind: Int) : SingleOnSubscribe<Any> {
    companion object {
        val MIN_VERSION      = FetchOnSubscribe3(0)
        val PAYMENT_GATEWAYS = FetchOnSubscribe3(1)
        val MENUS            = FetchOnSubscribe3(2)
        val WITHDRAWAL       = FetchOnSubscribe3(3)
        val TERMS            = FetchOnSubscribe3(4)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when(kind) {
            // The minimum-version check sets its own Authorization header and uses the fetch
            // variant that does not refresh tokens.
            0 -> {
                "/v1/appsettings/minimum_version".httpGet().header(mapOf("Authorization" to "")).fetchWithOutRefreshToken(FuelApiResponseHandler(emitter as SingleEmitter<ApiResponse>))
            }
            1 -> {
                "v1/payments/gateways".httpGet().fetch(ApiResponseHandlerTwo(emitter as SingleEmitter<ApiResponse>))
            }
            2 -> {
                "v2/menus".httpGet().fetch(ApiResponseEmitterHandler4(emitter as SingleEmitter<ApiResponse>))
            }
            // Withdrawal builds its URL on the v3 base URL, and its emitter yields ApiResponseX
            // instead of ApiResponse.
            3 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/students/me/withdrawal".httpGet().fetch(ApiResponseXFetchCallback(emitter as SingleEmitter<ApiResponseX>))
            }
            else -> {
                "v1/appsettings/terms".httpGet().fetch(ApiResponseEmitterFunction(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
