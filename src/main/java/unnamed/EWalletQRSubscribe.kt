package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Term
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

/**
 * Kind 0 saves the graduation plan for the [payload] Term and answers with an ApiResponseX; any
 * other kind asks the Krungsri e-wallet who the scanned [payload] QR content pays, answered with
 * an ApiResponse.
 */
class EWalletQRSubscribe(private val payload: Any, private val kind: Int) : SingleOnSubscribe<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/me/graduation_plan".httpPost()
                .body((payload as Term).toJson())
                .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            else -> "v1/wallets/bay/qrcode/validate".httpPost()
                .body("""{ "content": ${JSONObject.quote(payload as String)} }""")
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
