/*
 * Picks one of four API calls by type when the Single is subscribed, reading argument as that
 * call's input: 0 is the online classes GET, 1 guardian confirm, 2 wallet history, anything else
 * an event POST to the v3 base URL. Each branch casts the shared emitter to the type its handler
 * expects, so types 0 to 2 deliver ApiResponse values.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.EventManagement
import whiz.u.library.extension.fetch

class SingleFetchOnSubscribe(private val argument: Any, private val type: Int) : SingleOnSubscribe<Any?> {

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        // type and argument must match: 0 to 2 need a String, any other type an EventManagement,
        // or the cast throws ClassCastException inside subscribe.
        when (type) {
            0 -> {
                // The string goes straight into the query, so argument "x" gives
                // /v1/classes/online_classes?type=x.
                val url = "/v1/classes/online_classes?type=${argument as String}"
                url
                        .httpGet()
                        .fetch(PlainApiResponseEmitterCallback(emitter as SingleEmitter<ApiResponse>))
            }
            1 -> {
                // For id abc the body reads {"guardianId": "abc"}, apart from whitespace.
                val guardianId = argument as String
                // Gson quotes and escapes the value so it cannot break the JSON body
                val dto = "\n                        {\n                            \"guardianId\": ${Gson().toJson(guardianId)}" +
                        "\n                        }\n                                "
                "v1/students/guardians/confirm"
                        .httpPost()
                        .body(dto)
                        .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            }
            // Same one-field body shape as type 1, keyed deviceId and sent to the wallet history
            // endpoint.
            2 -> {
                val deviceId = argument as String
                // Gson quotes and escapes the value so it cannot break the JSON body
                val dto = "\n                        {\n                            \"deviceId\": ${Gson().toJson(deviceId)}" +
                        "\n                        }\n                        "
                "v1/wallets/bay/history"
                        .httpPost()
                        .body(dto)
                        .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            }
            else -> {
                val eventManagement = argument as EventManagement
                // Only this branch builds a full URL from apiV3BaseUrl; the other branches pass
                // paths alone.
                val urlString = "${USparkLibrary.apiV3BaseUrl}/v3/events"
                // The whole EventManagement object is serialized by Gson as the body, unlike the
                // hand-built bodies above.
                val body = Gson().toJson(eventManagement)
                // The emitter is passed without a cast here, typed as this Single's emitter of
                // Any?.
                urlString
                        .httpPost()
                        .body(body)
                        .fetch(ApiResponseXLoggingHandler(emitter))
            }
        }
    }
}
