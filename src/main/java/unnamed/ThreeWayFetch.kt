/*
 * Builds a Fuel GET from idO according to selector and completes the Single through that request's
 * handler.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

// selector 0 fetches an advisee's log, 1 an event's attendee information, any other value a payment
class ThreeWayFetch(val idO: Long, val selector: Int): SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when(selector) {
            // idO is inserted as a decimal, so 42 gives v1/instructors/advisees/42/log.
            0 -> "v1/instructors/advisees/$idO/log".httpGet().fetch(AdviseeLogCallback(emitter))
            // The Any emitter is passed without a cast here and in branch 0, while the payments
            // branch casts it.
            1 -> "${USparkLibrary.apiV3BaseUrl}/v3/events/${idO}/attendee_information".httpGet().fetch(ApiResponseXLoggingHandler(emitter))
            else -> "v2/payments/$idO".httpGet().fetch(ApiResponseEmitterLambdaC(emitter as SingleEmitter<ApiResponse>))
        }
    }

}
