/*
 * Fetches the faculty attendee information for one publisher event with a GET each time a Single
 * subscribes. appendPath starts the URL with the publisher id, and the numeric eventId and the
 * fixed suffix follow.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class PublisherFacultiesRequest(
    @JvmField val publisherId: String,
    @JvmField val eventId: Long
) : SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(it: SingleEmitter<ApiResponseX>) {
        val builder = StringBuilder()
        LibraryUrlBuilder.appendPath(USparkLibrary, builder, "/v3/publishers/", publisherId, "/events/")
        val base = builder
            .append(eventId)
            .append("/attendee_information/faculties")
            .toString()
            .httpGet()
        // The emitter is handed to ApiResponseXLoggingHandler, which gets the reply.
        base.fetch(ApiResponseXLoggingHandler(it))
    }
}
