/*
 * Starts one of four HTTP requests when a Single is subscribed, chosen by the integer code, and
 * passes the emitter to a Fuel callback that completes it. The subject string goes into the URL
 * path, or into the accessToken query parameter for the fallback request.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ApiRequestSubscriber6 : SingleOnSubscribe<Any> {
    private val type: Int
    private val subject: String

    constructor(subject: String, type: Int) {
        this.type = type
        this.subject = subject
    }

    /**
     * The emitter is cast, unchecked, to the result type that the chosen callback emits. Codes 0
     * and 2 therefore yield ApiResponseX, and code 1 or any other value yields ApiResponse.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Codes 0 and 2 build absolute v3 URLs from the library's base URL. Code 1 and the else
        // branch use relative v1 paths. For example, code 7 falls through to the payment-code GET.
        when (type) {
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/${subject.toString()}/attendants/members/info".httpGet()
                    .fetch(ApiResponseXCallback9(emitter as SingleEmitter<ApiResponseX>))
            1 -> "v1/guardians/students/${subject.toString()}".httpDelete()
                    .fetch(ApiResponseCallback9(emitter as SingleEmitter<ApiResponse>))
            2 -> "${USparkLibrary.apiV3BaseUrl}/v3/books/${subject.toString()}".httpGet()
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            else ->  "v1/payments/truemoney/payments/code?accessToken=$subject"
                    .httpGet()
                    .fetch(ApiResponseFuelSubscriber(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
