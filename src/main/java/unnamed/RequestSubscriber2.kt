/*
 * On each subscription, this issues a Fuel GET and hands the Single's emitter to a response
 * callback. Any non-zero selector requests course prerequisites: targetId 42 gives
 * v1/courses/42/prerequisites. A selector of zero requests v1/instructors/advisees/42/status
 * instead.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class RequestSubscriber2(private val targetId: Long, private val selector: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        if (selector != 0) {
            ("v1/courses/" + targetId + "/prerequisites").httpGet().fetch(ApiResponseEmitterCallback3(emitter))
        } else {
            ("v1/instructors/advisees/" + targetId + "/status").httpGet().fetch(
                ApiResponseHandler4(
                    emitter
                )
            )
        }
    }
}
