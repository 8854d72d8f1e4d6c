/*
 * Issues one of four fixed HTTP GET requests through the fetch extensions and passes the reply to
 * a handler bound to the Rx emitter. The companion holds one shared instance per request, and the
 * index stored there picks the branch in subscribe.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.extension.fetchWithOutRefreshToken

class ApiFetchSingle(private val index: Int): SingleOnSubscribe<ApiResponse> {
    companion object {
        @JvmField val ACCEPT_TERMS = ApiFetchSingle(0)
        @JvmField val ADVISEES = ApiFetchSingle(1)
        @JvmField val REGISTRATION_LOGS = ApiFetchSingle(2)
        @JvmField val MINIMUM_VERSION = ApiFetchSingle(3)
    }

    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // Index 3, and any value other than 0 to 2, falls through to the minimum-version request.
        when (index) {
            0 -> "v1/accounts/accept_terms".httpGet().fetch(RequestSuccessEmitter(emitter))
            1 -> "v1/instructors/advisees".httpGet().fetch(SingleApiResponseListener(emitter))
            // Only this branch builds its URL on USparkLibrary.apiV3BaseUrl; the unchecked cast
            // re-types the emitter for the ApiResponseX handler, and no check happens at the cast
            // because generics are erased.
            2 -> (USparkLibrary.apiV3BaseUrl +"/v3/students/registrations/logs").httpGet().fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            else -> {
                // Kept in a local so a header can be set on this request before it is sent.
                val request = "v1/instructors/appsettings/minimum_version".httpGet()
                request.header(mapOf("Authorization" to ""))
                request.fetchWithOutRefreshToken(FuelApiResponseHandler(emitter))
            }
        }
    }
}
