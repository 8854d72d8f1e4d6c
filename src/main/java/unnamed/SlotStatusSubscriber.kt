/*
 * When subscribed, posts a status change for slots of one appointment session and passes the reply
 * to the emitter through ApiResponseFetchCallback3.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class SlotStatusSubscriber(
    val appointmentId: Long,
    val sessionId: Long,
    val slotIds: List<*>,
    val status: String
) : SingleOnSubscribe<ApiResponse> {

    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // slotIds is written out with List.toString, so listOf(3, 7) becomes [3, 7], which is
        // valid JSON only when its elements print as JSON values, such as numbers.
        StringBuilderUtils.buildPath(
            StringBuilder().append("v1/instructors/appointments/").append(appointmentId).append("/sessions/"),
            sessionId,
            "/slots/status"
        )
            .httpPost()
            .body("""
                         {
                            "slotIds": $slotIds,
                            "status": "$status"
                         }
                          """
            ).fetch(ApiResponseFetchCallback3(emitter))
    }
}
