/*
 * Sends one of four requests chosen by kind, each built from the single string value, and passes
 * fetch a handler that completes the emitter. Kinds 0 and 2 are GET calls against the v3 base URL
 * and cast the emitter to the ApiResponseX type, while kind 1 and all other kinds POST a JSON body
 * to a relative path.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ApiRequestSubscriber2(
    private val value: String,
    private val kind: Int
) : SingleOnSubscribe<ApiResponse> {

    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        when (kind) {
            // value becomes the type query parameter, so a value of x gives events?type=x.
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/events?type=$value".httpGet().fetch(
                ApiResponseXLoggingHandler(emitter as SingleEmitter<ApiResponseX>)
            )
            1 -> "v1/wallets/bay/me".httpPost().body(
                """
                        {
                            "deviceId": "$value"
                        }
                        """
            ).fetch(ApiResponseEmitterSuccessHandler(emitter))
            // value is used as the path segment after news/.
            2 -> "${USparkLibrary.apiV3BaseUrl}/v3/news/$value".httpGet().fetch(
                NewsResponseCallback(emitter as SingleEmitter<ApiResponseX>)
            )
            else -> "v1/accounts/setting".httpPost().body(
                """
                            {
                                "setting": "$value"
                            }
                        """
            ).fetch(ResponseEmitterCallback(emitter))
        }
    }
}
