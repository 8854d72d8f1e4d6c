/*
 * Issues one HTTP call chosen by type, with payload supplying a post id, class group id, JSON body
 * or student code, and hands the Fuel response to a handler that completes the Single's emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ApiFetchSubscriber(
    private val payload: String,
    private val type: Int
) : SingleOnSubscribe<Any> {

    /**
     * The emitter is typed Any so one class can serve every branch, and each branch narrows it
     * unchecked to the response type its handler emits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any type other than 0, 1 or 2, negatives included, falls through to the student history
        // query.
        when (type) {
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/posts/$payload/comments"
                    .httpGet()
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }

            1 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$payload/online_class/microsoft_team_url"
                    .httpGet()
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }

            2 -> {
                "v1/students/grade_estimations"
                    .httpPost()
                    .header("Content-Type" to "application/json")
                    .body(payload)
                    .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            }

            else -> {
                "${USparkLibrary.regQUSparkBaseUrl}/api/v3/regq/students/histories?studentCode=$payload"
                    .httpGet()
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
        }
    }
}
