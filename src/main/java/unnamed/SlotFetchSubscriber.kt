package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * Fetches the time slots of one session of an appointment, the ones that SlotStatusSubscriber
 * marks.
 */
class SlotFetchSubscriber(val appointmentId: Long, val sessionId: Long) : SingleOnSubscribe<ApiResponse> {

    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/instructors/appointments/$appointmentId/sessions/$sessionId/slots".httpGet()
            .fetch(ApiResponseFetchCallback3(emitter))
    }
}
