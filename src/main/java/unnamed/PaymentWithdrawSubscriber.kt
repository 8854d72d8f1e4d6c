/*
 * Starts one of two POST requests when a Single is subscribed, chosen by kind, and routes the Fuel
 * response to a handler that completes the emitter. Kind 0 checks out the semester payment for id
 * with a payment option and gateway code. Any other kind posts a course withdrawal to the v3 base
 * URL with a reason and password. String values are wrapped in JsonPrimitive, so Gson quotes and
 * escapes them inside the hand-built JSON body.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.JsonPrimitive
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * reasonOrOption and passwordOrGateway change meaning with kind: option and gateway for checkout,
 * reason and password for withdrawal.
 */
class PaymentWithdrawSubscriber(private val id:Long, private val reasonOrOption:String, private val passwordOrGateway:String, private val kind : Int) : SingleOnSubscribe<Any>{
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // With kind 0 and id 12 this posts to v1/payments/semesters/12/checkout, while kind 1, 5
        // or -1 all take the withdrawal branch.
        when(kind) {
            0 -> {
                "v1/payments/semesters/$id/checkout".httpPost()
                    .body("""
                        {
                            "paymentOption": ${JsonPrimitive(reasonOrOption)},
                            "gatewayCode": ${JsonPrimitive(passwordOrGateway)}
                        }
                    """)
                    .fetch(
                        ApiResponseEmitterSuccessHandler(
                            emitter as SingleEmitter<ApiResponse>
                        )
                    )
            }
            else -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/students/me/withdrawal".httpPost().body("""
                        {
                            "courseId": $id,
                            "reason": ${JsonPrimitive(reasonOrOption)},
                            "password": ${JsonPrimitive(passwordOrGateway)}
                        }
                    """).fetch(
                    ApiResponseXHandler(
                        emitter as SingleEmitter<ApiResponseX>
                    )
                )
            }
        }
    }
}
