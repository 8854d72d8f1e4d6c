/*
 * Sends one of three requests when subscribed. kind picks the request, and argument fills its one
 * variable part: a path segment for the GET, or a JSON string field for either POST. Each branch
 * passes the emitter, cast to the type its handler takes, to that handler.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ApiRequestSubscriber5(
    private val argument: String,
    private val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // kind 0 reads a class group's shared sections, 1 closes the wallet account for a
            // device id, and any other value posts the ADFS login.
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$argument/shared_sections"
                    .httpGet()
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
            // JSONObject.quote wraps argument in quotes and escapes it, so a value holding a quote
            // or backslash still makes valid JSON.
            1 -> {
                "v1/wallets/bay/me/close_account"
                    .httpPost()
                    .body(
                        """
                        {
                            "deviceId": ${JSONObject.quote(argument)}
                        }
                        """
                    )
                    .fetch(ApiResponseEmitterCallback32(emitter as SingleEmitter<ApiResponse>))
            }
            else -> {
                "v2/accounts/login_adfs"
                    .httpPost()
                    .body(
                        """
                        {
                            "username": ${JSONObject.quote(argument)}
                        }
                    """
                    )
                    .responseString(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
