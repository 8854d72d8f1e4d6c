/*
 * Creates a single that asks the server to generate a ticket of one type for an event, sending the
 * ticket type id in a JSON body.
 */
package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class TicketGenerationSubscriber(private val eventId: Long, private val ticketTypeId: Long): SingleOnSubscribe<ApiResponseX> {

    /**
     * Each subscriber triggers its own request, and nothing here emits, so the single finishes
     * only through the handler given to fetch.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        // Construct the url
        val urlBuilder = StringBuilder()
        UrlPathHelper.appendPath(USparkLibrary, urlBuilder, "/v3/events/", eventId)

        // Call an API to generate a ticket for the selected type
        RequestUrlHelper.requestForPath(urlBuilder, "/generate_ticket", null, 1, null)
            .body(TextJoinHelper.join("\n                        {\n                            \"ticketTypeId\": ", ticketTypeId,
                "\n                        }\n                            "))
            .fetch(ApiResponseXLoggingHandler(emitter))
    }
}
