/*
 * Posts five instructor profile fields as a JSON body to the update_profile path each time the
 * Single is subscribed. ApiResponseFuelHandler wraps the emitter and receives the reply.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * All five values are non-null Strings; an empty one is still sent, as an empty JSON string.
 */
class InstructorProfileUpdate(
    private val officeRoom: String,
    private val officePhone: String,
    private val instructorEmail: String,
    private val personalEmail: String,
    private val personalPhone: String
) : SingleOnSubscribe<ApiResponse> {
    /**
     * For example, JSONObject.quote turns a"b into "a\"b", so the value stays one JSON string.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // Values are quoted and escaped so user input cannot break the JSON body
        "v1/instructors/update_profile".httpPost().body(
                """
                         {
                            "officeRoom": ${JSONObject.quote(officeRoom)},
                            "officePhone": ${JSONObject.quote(officePhone)},
                            "instructorEmail": ${JSONObject.quote(instructorEmail)},
                            "personalEmail": ${JSONObject.quote(personalEmail)},
                            "personalPhone": ${JSONObject.quote(personalPhone)}
                         }
                          """
            ).fetch(ApiResponseFuelHandler(emitter))
    }
}
