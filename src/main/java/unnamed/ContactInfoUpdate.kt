/*
 * Sends a PUT to the student contact endpoint under apiV3BaseUrl, with the given phone number and
 * email as JSON, and lets FacultyListXCallback handle the response.
 */
package unnamed

import com.github.kittinunf.fuel.httpPut
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ContactInfoUpdate(val phoneNumber: String, val email: String): SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // JSONObject.quote escapes and wraps each value, so an input containing a quote, such as
        // a"b, is sent as "a\"b" and the body stays valid JSON.
        val json = """
                         {
                            "phoneNumber": ${JSONObject.quote(phoneNumber)},
                            "email": ${JSONObject.quote(email)}
                         }
                          """
        "${USparkLibrary.apiV3BaseUrl}/v3/students/me/contact".httpPut().body(json).fetch(FacultyListXCallback(emitter as SingleEmitter<ApiResponseX>))
    }

}
