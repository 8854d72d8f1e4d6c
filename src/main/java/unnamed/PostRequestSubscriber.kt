/*
 * On subscription, sends one of two v3 POST requests chosen by kind and passes the emitter to a
 * response handler. Kind 0 verifies QR code content and any other kind updates a student bank
 * account. payload's type must match the kind.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.StudentBankAccountUpdating
import whiz.u.library.extension.fetch

class PostRequestSubscriber(
    private val payload: Any?,
    private val kind: Int) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any kind other than 0 casts payload to StudentBankAccountUpdating and the emitter to
        // SingleEmitter<ApiResponseX>. A mismatched payload throws ClassCastException during
        // subscribe.
        when (kind) {
            // payload must be a String here. Gson quotes and escapes it, so ab"c is sent as
            // "ab\"c" in the body.
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/users/verify_qrcode".httpPost()
                        .body("""
                        {
                            "qrCodeContent": ${Gson().toJson(payload as String)}
                        }
                            """).fetch(ApiResponseXLoggingHandler(emitter))
            }
            else -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/students/bank_account".httpPost()
                        .body(Gson().toJson(payload as StudentBankAccountUpdating)).fetch(ApiResponseXUploadCallback(emitter as SingleEmitter<ApiResponseX>))
            }
        }
    }

}
