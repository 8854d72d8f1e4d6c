/*
 * Sends one JSON POST chosen by kind, either a login or a query for available rooms, built from
 * three string values. The emitter is passed on cast to whatever type the chosen handler emits.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * What the three strings mean depends on kind. Kind 0 is login, and every other kind runs the room
 * query.
 */
class RequestBodySubscriber(
        val firstValue: String,
        val secondValue: String,
        val thirdValue: String,
        val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // Login bypasses fetch and hands the raw string response straight to
            // FuelResponseEmitterC.
            0 -> {
                // For login, firstValue, secondValue and thirdValue must be the username, device
                // id and operator, in that order. JSONObject.quote wraps each one in quotes and
                // escapes it, so a value such as a"b becomes "a\"b" and the body stays valid JSON.
                // The newlines and spaces around the body are JSON whitespace.
                val username = firstValue
                val deviceId = secondValue
                val operatorName = thirdValue
                "v1/accounts/login_adfs".httpPost()
                        .body("\n                                        {\n                                            \"username\": ${JSONObject.quote(username)},\n                                            \"uuid\": ${JSONObject.quote(deviceId)},\n                                            \"operator\": ${JSONObject.quote(operatorName)}\n                                        }\n                                        ")
                        .responseString(handler = FuelResponseEmitterC(emitter.typed()))
            }
            else -> {
                // For the room query the three values are the date, the start time and the end
                // time.
                val date = firstValue
                val startedTime = secondValue
                // This URL starts from USparkLibrary.apiV3BaseUrl, while the login uses a relative
                // path.
                val endedTime = thirdValue
                (USparkLibrary.apiV3BaseUrl + "/v3/students/available_rooms").httpPost()
                        .body("\n                      {\n                        \"date\": ${JSONObject.quote(date)},\n                        \"startedTime\": ${JSONObject.quote(startedTime)},\n                        \"endedTime\": ${JSONObject.quote(endedTime)}\n                      }\n                    ")
                        .fetch(ApiResponseXHandler(emitter.typed()))
            }
        }
    }
}

// Each request kind emits its own response type through the same emitter
@Suppress("UNCHECKED_CAST")
private fun <T> SingleEmitter<*>.typed(): SingleEmitter<T> = this as SingleEmitter<T>
