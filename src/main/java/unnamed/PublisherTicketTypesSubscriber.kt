/*
 * Fetches by GET the attendee ticket types of one publisher's event from the v3 API and lets
 * ApiResponseXLoggingHandler complete the emitter with the response.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.extension.fetch

class PublisherTicketTypesSubscriber(val publisherId: String,
                                     val eventId: Long) : SingleOnSubscribe<Any> {

    override fun subscribe(it: SingleEmitter<Any>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/publishers/$publisherId/events/$eventId/attendee_information/ticket_types".httpGet().fetch(ApiResponseXLoggingHandler(it))
    }
}
