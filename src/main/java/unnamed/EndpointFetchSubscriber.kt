/*
 * Turns an endpoint code into a Fuel request and a matching response handler, then on subscribe
 * sends the request and completes the Single through that handler. Codes 0 and 3 use v3 URLs under
 * USparkLibrary.apiV3BaseUrl and emit ApiResponseX; the other codes use v1 paths and emit
 * ApiResponse.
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

/**
 * Fetch Endpoint
 */
class EndpointFetchSubscriber(private val endpoint: Int, private val guardianId: String = "") : SingleOnSubscribe<Any> {
    /**
     * Each preset fixes one endpoint code; subscribe picks the request and handler from it. Code 1
     * deletes the guardian named by guardianId, so it is built with that id, not taken as a preset.
     */
    companion object {
        /**
         * Presets are shared instances; subscribe keeps no state between calls and builds a fresh
         * request each time.
         */
        val graduationPlan = EndpointFetchSubscriber(0)
        val deleteGuardian = EndpointFetchSubscriber(1)
        val guardianProfile = EndpointFetchSubscriber(2)
        val roomReservationTypes = EndpointFetchSubscriber(3)
        val deleteProfileFile = EndpointFetchSubscriber(4)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any code outside 0–3 reaches the else branch, so 4 and, say, 9 both delete the profile
        // file.
        val request = when (endpoint) {
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/me/graduation_plan".httpGet()
            1 -> "v1/students/guardians/$guardianId".httpDelete()
            2 -> "v1/guardians/me".httpGet()
            3 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/room_reservation_using_types".httpGet()
            else -> "v1/files/profile".httpDelete()
        }

        // This when must use the same codes as the one above so each request gets the handler for
        // its response type.
        when (endpoint) {
            0 -> request.fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            1 -> request.fetch(FuelResponseEmitterB(emitter as SingleEmitter<ApiResponse>))
            2 -> request.fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            3 -> request.fetch(ApiResponseXFuelHandler(emitter as SingleEmitter<ApiResponseX>))
            else -> request.fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }

}
