/*
 * When subscribed, builds a JSON body from the appointment, session and slot ids and POSTs it to
 * the advising appointment cancel endpoint, with the reply passed to FuelResponseEmitterC on the
 * emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.extension.fetch

class CancelAdvisingAppointmentOnSubscribe(
    private val appointmentId: Long,
    private val sessionId: Long,
    private val slotId: Long
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // The ids are Longs, so they appear as bare JSON numbers; the newlines and spaces are just
        // JSON whitespace. For ids 1, 2 and 3 the body reads {"appointmentId": 1, "sessionId": 2,
        // "slotId": 3}.
        val dto = "\n                        {\n                            \"appointmentId\": $appointmentId" +
                ",\n\t                        \"sessionId\": $sessionId" +
                ",\n\t                        \"slotId\": $slotId" +
                "\n                        }\n                                "
        "v1/students/advisings/appointments/cancel"
                .httpPost()
                .body(dto)
                .fetch(FuelResponseEmitterC(emitter))
    }
}
