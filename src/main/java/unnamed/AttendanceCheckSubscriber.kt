/*
 * When subscribed, POSTs the member JSON to the class's attendance-check endpoint and passes the
 * response to ApiResponseEmitterCompletion along with the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class AttendanceCheckSubscriber(val classId: Long, val memberJson: String):SingleOnSubscribe<Any> {

    /**
     * The emitter cast only changes the static type, and with erased generics it succeeds for any
     * SingleEmitter.
     */
    override fun subscribe(it: SingleEmitter<Any>) {

        "v1/classes/${classId}/attendants/check"
            .httpPost()
            .body(memberJson)
            .fetch(ApiResponseEmitterCompletion(it as SingleEmitter<ApiResponse>))
    }
}
