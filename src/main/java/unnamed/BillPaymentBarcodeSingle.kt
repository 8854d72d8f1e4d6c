package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.extension.fetch

class BillPaymentBarcodeSingle(private val dueDate: String, private val amount: Float): SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // amount is sent as a JSON string, not a number, using Float's toString: 12.5f goes out as
        // "12.5".
        RequestHelpers.buildHttpPost(dueDate, "\$dueDate", emitter, "it", "v1/payments/bill_payment/barcode", null, 1, null).body(
            "\n                          {\n                              \"dueDate\": \"" + dueDate +
                "\",\n                              \"amount\": \"" + amount +
                "\"\n                          }\n                          ").fetch(FuelApiResponseSink(emitter))
    }
}
