/*
 * Picks one of four calls by kind when a Single is subscribed, using argument as a class group id,
 * QR code or device id, and hands the Fuel response to a handler that completes the emitter. Kinds
 * 0 and 1 are GETs on the v3 base URL that yield ApiResponseX. Kind 2 and every other value post a
 * JSON body to v1 paths and yield ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import com.google.gson.JsonPrimitive
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class RequestSubscriber3(private val argument:String, private val kind:Int) : SingleOnSubscribe<Any>{
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any kind outside 0 to 2, such as 3 or -1, falls through to the change-PIN request, with
        // argument sent as deviceId.
        when(kind) {
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$argument/online_classes".httpGet().fetch(
                    ApiResponseXEmitterCallback3(
                        emitter as SingleEmitter<ApiResponseX>
                    )
                )
            }
            // This branch passes the emitter uncast, unlike the others.
            1 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$argument/sharesections".httpGet()
                    .fetch(ApiResponseXLoggingHandler(emitter))
            }
            // Argument is sent as the QR code of a guardian request.
            2 -> {
                "v1/guardians/request".httpPost()
                    .body("""
                        {
                            "qrCode": ${JsonPrimitive(argument)}
                        }
                        """)
                    .fetch(
                        ApiResponseEmitterSuccessHandler(
                            emitter as SingleEmitter<ApiResponse>
                        )
                    )
            }
            else -> {
                "v1/wallets/bay/me/changepin".httpPost()
                    .body("""
                        {
                            "deviceId": ${JsonPrimitive(argument)}
                        }
                        """)
                    .fetch(
                        ApiResponseEmitterSuccessHandler(
                            emitter as SingleEmitter<ApiResponse>
                        )
                    )
            }
        }
    }
}
