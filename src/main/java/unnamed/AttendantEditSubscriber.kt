/*
 * On subscription, POSTs the member JSON to the edit endpoint for one attendant of one class,
 * handing Fuel's result to ResultSuccessEmitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class AttendantEditSubscriber(val classId: Long, val attendantId: Long, val memberJson: String) :
    SingleOnSubscribe<Any> {

    /**
     * The cast to SingleEmitter<ApiResponse> is unchecked; generic erasure lets the same emitter
     * object pass.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v1/classes/$classId/attendants/$attendantId/edit"
            .httpPost()
            .body(memberJson)
            .fetch(ResultSuccessEmitter(emitter as SingleEmitter<ApiResponse>))
    }

}
