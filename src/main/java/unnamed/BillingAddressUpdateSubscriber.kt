/*
 * Posts a student billing address update to the v3 API as a hand-built JSON body and hands the
 * reply to an RxJava Single through ApiXResponseEmitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * Each field may be null or blank, and both cases are sent as JSON null.
 */
class BillingAddressUpdateSubscriber(
    private val billingAddress1: String?,
    private val billingAddress2: String?,
    private val billingPostalCode: String?,
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // takeIf turns a blank value into null, and the template prints null unquoted, giving a
        // JSON null; other values pass through JSONObject.quote, which adds quotes and escapes, so
        // Main "St" becomes "Main \"St\"". The emitter cast only adjusts the generic type, which
        // is erased at runtime.
        RequestBuilders
            .buildUrl(USparkLibrary, StringBuilder(), "/v3/students/update/billing_address")
            .httpPost()
            .body(
                """
                        {
                            "BillingAddress1": ${
                    billingAddress1
                        .takeIf { !it.isNullOrBlank() }
                        ?.let { JSONObject.quote(it) }
                },
                            "BillingAddress2": ${
                    billingAddress2
                        .takeIf { !it.isNullOrBlank() }
                        ?.let { JSONObject.quote(it) }
                },
                            "BillingPostalCode": ${
                    billingPostalCode
                        .takeIf { !it.isNullOrBlank() }
                        ?.let { JSONObject.quote(it) }
                }
                        }
                    """
            )
            .fetch(ApiXResponseEmitter(emitter as SingleEmitter<ApiResponseX>))
    }
}
