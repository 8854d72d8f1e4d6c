/*
 * When subscribed, sends a POST with a JSON body to v1/wallets/bay/transfer, built by
 * RequestHelper, and lets ResponseSuccessEmitter complete the Single from the response.
 */
package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class WalletTransferOnSubscribe(private val qrCodeContent: String, private val amount: Float, private val deviceId: String) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // JSONObject.quote escapes and quotes the QR content. The amount is written through
        // Float's toString, so 12.5f becomes 12.5, and deviceId is placed inside literal quotes.
        RequestHelper.buildPostRequest(qrCodeContent, "\$qrCodeContent", deviceId, "\$deviceId", emitter, "it", "v1/wallets/bay/transfer", null, 1, null)
            .body("""
                        {
                            "qrCodeContent": ${JSONObject.quote(qrCodeContent)},
                            "amount": $amount,
                            "deviceId": "$deviceId"
                        }
                        """).fetch(ResponseSuccessEmitter(emitter as SingleEmitter<ApiResponse>))
    }
}
