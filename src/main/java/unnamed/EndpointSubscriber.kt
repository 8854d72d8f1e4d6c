/*
 * Starts one HTTP request per subscription, with the endpoint chosen by the index fixed at
 * construction; the companion holds one shared instance for each index from 0 to 7. Each branch
 * builds a Fuel request (a GET, except the POST for index 4) and calls fetch with a callback that
 * wraps the Single's emitter, cast to the response type that callback takes. Only index 6 uses an
 * absolute URL on USparkLibrary.apiV3BaseUrl and an ApiResponseX emitter; the other branches use
 * relative paths and ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class EndpointSubscriber(private val index: Int) : SingleOnSubscribe<Any> {

    companion object {
        val calendarToday = EndpointSubscriber(0)
        val termsSettings = EndpointSubscriber(1)
        val classes= EndpointSubscriber(2)
        val minimumVersion = EndpointSubscriber(3)
        val transfers = EndpointSubscriber(4)
        val receipts = EndpointSubscriber(5)
        val roomReservations = EndpointSubscriber(6)
        val studentProfile= EndpointSubscriber(7)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any index other than 0 to 6, including 7, falls through to the student profile request.
        when (this.index) {
            0 -> "v1/instructors/calendars/today".httpGet()
                .fetch(
                    ApiResponseCallback4(emitter as SingleEmitter<ApiResponse>)
                )
            1 -> "v1/appsettings/terms".httpGet().fetch(
                ApiResponseFuelObserver2(emitter as SingleEmitter<ApiResponse>)
            )
            2 -> "v1/classes".httpGet().fetch(
                ApiResponseEmitterCompletion(emitter as SingleEmitter<ApiResponse>)
            )
            3 -> "v1/guardians/appsettings/minimum_version"
                .httpGet()
                .header(
                    mapOf("Authorization" to "")
                )
                .fetch(
                    ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>)
                )
            4 -> "v1/wallets/bay/me/transfers"
                .httpPost()
                .fetch(
                    ApiResponseSuccessHandler7(
                        emitter as SingleEmitter<ApiResponse>
                    )
                )

            5 -> "v1/payments/receipts".httpGet().fetch(
                ApiResponseFuelHandler3(emitter as SingleEmitter<ApiResponse>)
            )
            6-> "${USparkLibrary.apiV3BaseUrl}/v3/students/me/room_reservations".httpGet().fetch(
                ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>)
            )
            else -> "v1/students/me"
                .httpGet()
                .fetch(
                    FuelApiResponseCallback2(emitter as SingleEmitter<ApiResponse>)
                )
        }
    }
}
