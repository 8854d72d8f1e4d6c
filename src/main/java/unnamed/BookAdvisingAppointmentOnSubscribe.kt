/*
 * Books an advising appointment when a Single is subscribed: it POSTs the three ids as JSON and
 * lets ApiResponseFetchCallback3 complete the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.extension.fetch

class BookAdvisingAppointmentOnSubscribe(private val appointmentId: Long, private val sessionId: Long, private val slotId: Long) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // The Long ids are inserted as bare JSON numbers, and the newlines and indentation around
        // them are sent as part of the body.
        val body = "\n                        {\n                            \"appointmentId\": $appointmentId,\n\t                        \"sessionId\": $sessionId,\n\t                        \"slotId\": $slotId\n                        }\n                                "
        "v1/students/advisings/appointments/book".httpPost()
                .body(body)
                .fetch(ApiResponseFetchCallback3(emitter))
    }
}
