/*
 * Starts one HTTP GET per subscription, building the path from type and resourceId, and passes the
 * response to a callback that completes the emitter. Types 0 to 3 pick fixed endpoints; any other
 * type fetches a payment order.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class RemoteFetchOnSubscribe2(private val resourceId: Long, private val type: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (type) {
            // For type 0 and resourceId 42 the path is
            // v1/instructors/advisees/42/grade_by_semester; the cast is unchecked, so a wrong type
            // argument is not caught here.
            0 -> ("v1/instructors/advisees/" + resourceId + "/grade_by_semester").httpGet().fetch(ApiResponseCallbackSecond(emitter as SingleEmitter<ApiResponse>))
            1 -> ("v1/instructors/appointments/" + resourceId + "/sessions").httpGet().fetch(RequestResponseEmitterLambda2(emitter as SingleEmitter<ApiResponse>))
            2 -> ("/v1/classes/" + resourceId + "/posts").httpGet().fetch(ApiResponseSubscriberCallback(emitter as SingleEmitter<ApiResponse>))
            // Only this path is prefixed with USparkLibrary.apiV3BaseUrl.
            3 -> (USparkLibrary.apiV3BaseUrl + "/v3/events/" + resourceId).httpGet().fetch(ApiResponseXLoggingHandler(emitter))
            else -> ("v1/payments/courses?orderId=" + resourceId).httpGet().fetch(ApiResponseFetchCallback3(emitter))
        }
    }
}
