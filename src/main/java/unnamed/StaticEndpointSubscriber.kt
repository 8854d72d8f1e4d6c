/*
 * Sends one of three fixed GET requests, chosen by the index set at construction, and routes the
 * response to a handler that matches that endpoint's response type. The companion holds one shared
 * instance for each index, so each endpoint has a ready-made subscriber.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class StaticEndpointSubscriber(val index: Int): SingleOnSubscribe<Any> {

    companion object {

        @JvmField
        val PRIVACY_POLICY_SUBSCRIBER = StaticEndpointSubscriber(0)

        @JvmField
        val ROOM_RESERVATION_TIMES_SUBSCRIBER = StaticEndpointSubscriber(1)

        @JvmField
        val ACCEPT_TERMS_SUBSCRIBER = StaticEndpointSubscriber(2)
    }

    override fun subscribe(it: SingleEmitter<Any>) {
        // Only index 1 yields an ApiResponseX; index 0 and every other value emit an ApiResponse.
        // An index outside 0–2, such as 7, falls through to the accept_terms request.
        when(index) {

            0 -> "v1/appsettings/privacy_policy".httpGet()
                    .fetch(
                        ApiResponseRequestHandler(it as SingleEmitter<ApiResponse>)
                    )

            // This URL is absolute, built from USparkLibrary.apiV3BaseUrl, while the other two
            // endpoints are relative paths.
            1 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/room_reservation_times".httpGet()
                    .fetch(
                        ApiResponseXFuelHandler3(it as SingleEmitter<ApiResponseX>)
                    )

            else -> "v1/accounts/accept_terms".httpGet()
                    .fetch(
                        RequestSuccessEmitter(it as SingleEmitter<ApiResponse>)
                    )
        }
    }

}
