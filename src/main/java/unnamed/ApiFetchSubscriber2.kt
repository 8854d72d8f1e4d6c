/*
 * Sends one of two GET requests to the v3 base URL when subscribed, and passes the response
 * through fetch to a handler built on the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ApiFetchSubscriber2(
    private val key: String,
    private val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // With kind 0, key is a class group id in the path; with any other kind, key is the type
        // query value.
        when (kind) {
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$key/attendants/otp".httpGet().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
            else -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/events/joined_events?type=$key".httpGet().fetch(ApiResponseXLoggingHandler(emitter))
            }
        }
    }
}
