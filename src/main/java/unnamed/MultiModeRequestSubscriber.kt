/*
 * Sends one of two requests on subscription, chosen by mode. Mode 0 removes a user from an event's
 * staff through a v3 DELETE with a JSON body. Any other mode posts a bill payment for a payment ID
 * with a gateway code. Either way, a Fuel handler completes the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class MultiModeRequestSubscriber(
    val entityId: Long,
    private val value: String,
    val mode: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(it: SingleEmitter<Any>) {
        when (mode) {
            0 -> {
                val id = entityId
                val userId = value
                val url =
                    "${USparkLibrary.apiV3BaseUrl}/v3/events/$id/staff"
                // The body is built by hand. JSONObject.quote wraps userId in quotes and escapes
                // quotes and backslashes, so a value like a"b still gives valid JSON. The emitter
                // goes to the handler without a cast.
                url
                    .httpDelete()
                    .body(
                        """
                        {
                            "userId": ${JSONObject.quote(userId)}
                        }
                            """
                    )
                    .fetch(ApiResponseXLoggingHandler(it))
            }
            else -> {
                val paymentId = entityId
                val gatewayCode = value
                val url =
                    "v2/payments/$paymentId/bill_payment?gatewaycode=$gatewayCode"
                // Unlike mode 0, this URL is relative and the gateway code travels in the query
                // string rather than a body. The emitter is cast, unchecked, to
                // SingleEmitter<ApiResponse>.
                url
                    .httpPost()
                    .fetch(ApiResponseCompletionHandler(it as SingleEmitter<ApiResponse>))
            }
        }
    }
}
