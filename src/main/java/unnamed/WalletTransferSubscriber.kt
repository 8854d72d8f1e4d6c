/*
 * Sends a wallet transfer POST on each subscription and passes the emitter to a success handler
 * for the response.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class WalletTransferSubscriber(
    private val amount: Float,
    private val deviceId: String,
) : SingleOnSubscribe<ApiResponse> {
    /**
     * String templates build the body, so both values are sent as JSON strings; for example, an
     * amount of 12.5 becomes "12.5".
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/wallets/bay/me/transfer".httpPost().body(
            """
                        {
                            "amount": "$amount",
                            "deviceId": "$deviceId"
                        }
                        """
        ).fetch(ApiResponseEmitterSuccessHandler(emitter))
    }
}
