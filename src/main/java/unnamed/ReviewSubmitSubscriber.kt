/*
 * Submits a review and a rating for a queue entry. On subscribe it builds the survey URL under the
 * queue's id, attaches a JSON body and reports through an ApiResponseX notifier.
 */
package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ReviewSubmitSubscriber(private val id: Long,
                             private val review: String,
                             private val rate: Int) : SingleOnSubscribe<Any> {
    /**
     * JSONObject.quote escapes the review, while the rate is sent as a quoted string, so 4 becomes
     * "4". trimIndent removes the indentation the lines share.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // newCheckedBuilder receives the review, the emitter and name strings. The builder then
        // gets the base URL, the queue path and the id, and buildUrl receives it together with
        // /survey.
        RequestHelper.buildUrl(
            StringBuilderHelper.newCheckedBuilder(review, "\$review", emitter, "it")
                .append(USparkLibrary.regQUSparkBaseUrl)
                .append("/api/v3/regq/students/queues/")
                .append(id),
            "/survey", null, 1, null
        ).body(
            """
                {
                    "Review": ${JSONObject.quote(review)},
                    "Rate": "$rate"
                }
                    """.trimIndent()
        ).fetch(ApiResponseXSuccessNotifier(emitter as SingleEmitter<ApiResponseX>))
    }
}
