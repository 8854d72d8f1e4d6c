/*
 * Posts a cancellation for one queue entry each time a Single subscribes. The URL is the regQ base
 * URL plus /api/v3/regq/students/queues/{queueId}/cancel, and ApiResponseXHandler receives the
 * reply with the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class CancelQueueRequest(
    @JvmField val queueId: Long,
    @JvmField val cancelResult: String,
    @JvmField val cancelDetail: String
) : SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(it: SingleEmitter<ApiResponseX>) {
        // JSONObject.quote escapes each string and wraps it in quotes, so quotes or line breaks in
        // the text keep the body valid JSON.
        val bodyMessage = """
                {
                    "CancelResult": ${JSONObject.quote(cancelResult)},
                    "CancelDetail": ${JSONObject.quote(cancelDetail)}
                }
                    """.trimIndent()
        USparkLibrary.regQUSparkBaseUrl
            .plus("/api/v3/regq/students/queues/")
            .plus(queueId)
            .plus("/cancel")
            .httpPost()
            .body(bodyMessage)
            .fetch(ApiResponseXHandler(it))
    }
}
