/*
 * On subscription, posts a TrueMoney payment as JSON with the payment code, amount and
 * description. It hands the response to ApiResponseCallback8, casting the emitter to the
 * ApiResponse type that callback takes.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class TrueMoneyPaymentSubscriber(
    private val paymentCode: String,
    private val amount: Float,
    private val description: String) : SingleOnSubscribe<Any> {

    /**
     * Gson quotes and escapes both strings. toInt truncates the amount toward zero, so 99.9 is
     * sent as 99.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v1/payments/truemoney/payments".httpPost().body("""
                        {
                            "paymentCode": ${Gson().toJson(paymentCode)},
                            "amount": ${amount.toInt()},
                            "description": ${Gson().toJson(description)}
                        }
                    """).fetch(ApiResponseCallback8(emitter as SingleEmitter<ApiResponse>))
    }

}
