/*
 * Starts a GET request when the Single is subscribed, so each subscription sends its own request;
 * the mode picks both the path and the response handler.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class RequestFetchOnSubscribe(private val entityId: Long, private val mode: Int) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Mode 0 loads an advisee's courses; any other mode loads a plan's components.
        when (this.mode) {
            // For entityId 42 and mode 0 the path is "v1/instructors/advisees/42/courses"; the
            // emitter casts are unchecked because generic types are erased.
            0 -> "v1/instructors/advisees/$entityId/courses".httpGet()
                .fetch(ApiResponseSuccessCallbackFour2(emitter as SingleEmitter<ApiResponse>))

            else -> "v2/plans/$entityId/component"
                .httpGet()
                .fetch(FuelApiResponseNotifier(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
