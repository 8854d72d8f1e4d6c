/*
 * When subscribed, POSTs a checkout for the class id with the chosen payment option and gateway
 * code, and hands the response and emitter to ApiResponseCallback5.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class PaymentCheckoutSubscriber2(val classId: Long, val paymentOption: String,
                                 val gatewayCode: String):SingleOnSubscribe<Any> {

    /**
     * The JSON body is joined from string pieces with each value placed between quotes as given,
     * so paymentOption "card" yields "paymentOption": "card", padded with newlines and spaces.
     */
    override fun subscribe(it: SingleEmitter<Any>) {


        "v2/payments/${classId}/checkout"
            .httpPost()
            .body(
                "\n" +
                        "                        {\n" +
                        "                            \"paymentOption\": \"" + paymentOption + "\",\n" +
                        "                            \"gatewayCode\": \"" + gatewayCode + "\"\n" +
                        "                        }\n" +
                        "                    ")
            .fetch(ApiResponseCallback5(it as SingleEmitter<ApiResponse>))


    }
}
