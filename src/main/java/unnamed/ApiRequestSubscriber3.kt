/*
 * Starts one HTTP request when a Single is subscribed. The `like` code picks the endpoint and
 * `parameter` supplies its argument: 0 deletes a post, 1 fetches who liked it, 2 lists books of a
 * type, 3 queries a bill payment by gateway code, 4 applies a payment authentication for a mobile
 * number, and any other code posts a registration. Each branch casts the emitter to the type its
 * handler completes and passes the Fuel request to `fetch` with that handler. A parameter of the
 * wrong type for its code throws ClassCastException.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

internal class ApiRequestSubscriber3(private val parameter: Any, private val like: Int): SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (like) {
            0 -> {
                val id = parameter as String
                "${USparkLibrary.apiV3BaseUrl}/v3/posts/$id".httpDelete().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
            1 -> {
                val id = parameter as String
                "${USparkLibrary.apiV3BaseUrl}/v3/posts/$id/liked_by".httpGet().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
            2 -> {
                val type = parameter as String
                "${USparkLibrary.apiV3BaseUrl}/v3/books".httpGet(listOf("type" to type)).fetch(ApiResponseXEmitterCallback4(emitter as SingleEmitter<ApiResponseX>))
            }
            3 -> {
                val gatewayCode = parameter as String
                "v1/payments/scb/bill_payment?gatewaycode=$gatewayCode".httpGet().fetch(ApiResponseEmitterCallback(emitter))
            }
            4 -> {
                val mobileNumber = parameter as String
                "v1/payments/truemoney/authens/apply".httpPost()
                        .body("""
                        {
                            "mobileNumber": ${JSONObject.quote(mobileNumber)}
                        }
                    """).fetch(ApiResponseEmitterCallback4(emitter as SingleEmitter<ApiResponse>))
            }
            else -> {
                val sectionIds = parameter as List<*>
                "v2/registrations".httpPost().body("""
                        {
                            "sectionIds": ${sectionIds.toJson()},
                             "channel": "A"
                        }
                    """).fetch(ApiResponseSuccessHandlerB(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
