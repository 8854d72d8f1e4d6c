/*
 * On subscription, sends a POST with a JSON body holding userId to an event's staff endpoint and
 * hands the emitter to a handler that completes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import org.json.JSONObject

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class StaffEventsSubscriber(val eventId: Long, val userId: String) :
    SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>): Unit {
        // With eventId 42, the URL is the API v3 base URL followed by /v3/events/42/staff.
        val url = buildString {
            append(USparkLibrary.apiV3BaseUrl)
            append("/v3/events/")
            append(eventId)
            append("/staff")
        }

        // JSONObject.quote adds the surrounding quotes and escapes characters such as quotes and
        // backslashes, so any userId yields valid JSON.
        val json = """
                    {
                        "userId": ${JSONObject.quote(userId)}
                    }
                        """

        val request = url.httpPost()
            .body(json)
        request.fetch(ApiResponseXLoggingHandler(emitter))
    }
}
