/*
 * Sends one of four HTTP requests when the Single is subscribed. The integer given at construction
 * picks the endpoint, and the string is placed into the URL or the body. Each branch passes the
 * Fuel request to the library's fetch extension with a callback that wraps the emitter, so the
 * Single completes from that callback and not here.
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

class ApiRequestSubscriber4(
    private val argument: String,
    private val type: Int
) : SingleOnSubscribe<Any> {

    // [type] selects which request is sent with [argument].
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any type other than 0, 1 or 2 falls through to the payment inquiry GET, which uses a
        // relative path with no base URL prefix.
        when (type) {
            // The Any emitter is cast unchecked to the ApiResponseX emitter that the handler
            // expects.
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/posts/$argument/seen_by".httpGet().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }

            // JSONObject.quote escapes the argument and wraps it in quotes, so input such as a"b
            // still produces valid JSON.
            1 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/books/scan".httpPost()
                    .body(
                        """
                        {
                            "content": ${JSONObject.quote(argument)}
                        }
                            """
                    )
                    .fetch(ApiResponseXEmitterCallback5(emitter as SingleEmitter<ApiResponseX>))
            }

            // The student code goes into the query string as it is, and this branch passes the
            // emitter without a cast.
            2 -> {
                "${USparkLibrary.regQUSparkBaseUrl}/api/v3/regq/students/queues?studentCode=${argument}".httpGet()
                    .fetch(ApiResponseXSuccessCallback(emitter))
            }

            else -> {
                "/v1/payments/truemoney/payments/inquiry?paymentId=$argument".httpGet()
                    .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
