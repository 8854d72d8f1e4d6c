/*
 * On subscription, POSTs the payment option and gateway code as JSON to the checkout endpoint of
 * the given payment, passing Fuel's result to ResponseEmitterForwarder.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class PaymentCheckoutSubscriber(val paymentId: Long, val paymentOption: String, val gatewayCode: String) :
    SingleOnSubscribe<Any> {

    /**
     * The body is a raw string template without trimming, so its indentation is sent too; JSON
     * parsers ignore that whitespace.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        "v1/payments/$paymentId/checkout".httpPost()
            .body(
                """
                        {
                            "paymentOption": "$paymentOption",
                            "gatewayCode": "$gatewayCode"
                        }
                    """
            )
            .fetch(ResponseEmitterForwarder(emitter as SingleEmitter<ApiResponse>))
    }
}
