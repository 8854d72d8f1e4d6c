/*
 * Sends a ticket-redeem request for one event when subscribed, with the scanned QR content as the
 * "number" field of a JSON body. The result goes to ApiResponseFetchCallback3 through fetch.
 */
package unnamed

import com.google.gson.JsonPrimitive
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class TicketRedeemSingle(private val eventId: Long, private val qrCodeContent: String) :
    SingleOnSubscribe<ApiResponse> {
    override fun subscribe(it: SingleEmitter<ApiResponse>) {
        // API V3
        val builder = StringBuilder()
        UrlPathHelper.appendPath(USparkLibrary, builder, "/v3/events/", eventId)

        // JsonPrimitive.toString quotes and escapes the content, so ab"c is written as "ab\"c" and
        // cannot break the JSON body.
        RequestUrlHelper.requestForPath(builder, "/redeem_ticket", null, 1, null).body(
            TextJoinHelper.join(
                "\n                        {\n                            \"number\": ",
                JsonPrimitive(qrCodeContent).toString(),
                "\n                        }\n                            "
            )
        ).fetch(ApiResponseFetchCallback3(it))
    }
}
