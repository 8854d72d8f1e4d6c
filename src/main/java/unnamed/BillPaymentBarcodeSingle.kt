/*
 * Sends the bill-payment barcode POST with a hand-written JSON body and hands the reply to
 * ApiResponseEmitterSuccessHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * Posts the due date and amount for a bill-payment barcode and emits the server's answer.
 */
class BillPaymentBarcodeSingle(private val dueDate: String, private val amount: Float): SingleOnSubscribe<Any> {
    /**
     * Needed for the cast of the SingleEmitter<Any> to SingleEmitter<ApiResponse>. The amount is
     * quoted in the body, so 150.5f is sent as the string "150.5", not as a JSON number.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v1/payments/bill_payment/barcode".httpPost().body(
            "\n                          {\n                              \"dueDate\": \"" + dueDate +
                "\",\n                              \"amount\": \"" + amount +
                "\"\n                          }\n                          ").fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
    }
}
