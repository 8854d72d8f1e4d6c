/*
 * Posts to one of two endpoints chosen by selector and builds the JSON body from labelO, whose
 * expected type depends on the branch.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

// selector 0 verifies a ticket by its QR code content, any other value checks the course ids of a semester plan
class TicketVerifyOrSemesterCheck(val idO: Long, val labelO: Any, val selector: Int):
    SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when(selector) {
            0 -> {
                // labelO must be a String here, or a ClassCastException is thrown.
                // JSONObject.quote escapes it, so the content a"b is sent as "a\"b".
                val qrCodeContent = labelO as String
                "${USparkLibrary.apiV3BaseUrl}/v3/events/${idO}/tickets/verify".httpPost().body("""
                        {
                            "number": ${JSONObject.quote(qrCodeContent)}
                        }
                            """).fetch(ApiResponseXCallback2(emitter))
            }
            else -> {
                // This List<Long> cast is unchecked because of erasure, so only the List type is
                // verified here.
                val couses = labelO as List<Long>
                val json = """
                        {
                            "courseIds": ${couses.toJson()}
                        }
                    """
                "v2/plans/semester/$idO/check".httpPost().body(json).fetch(ApiResponseResultCallback(emitter as SingleEmitter<ApiResponse>))
            }
        }

    }

}
