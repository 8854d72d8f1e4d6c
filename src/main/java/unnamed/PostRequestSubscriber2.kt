/*
 * When subscribed, sends one of two JSON POST requests and hands the reply to the emitter through
 * a fetch callback. The constructor that is called fixes kind by argument order: (Long, String,
 * String) selects the advisee log edit, and (String, Long, String) selects the class group
 * withdrawal approval on the v3 base URL.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class PostRequestSubscriber2 : SingleOnSubscribe<ApiResponse> {

    /**
     * 0 sends the log edit; any other value sends the withdrawal approval.
     */
    val kind: Int
    val adviseeId: Long
    val targetId: String
    val text: String

    constructor(adviseeId: Long, targetId: String, text: String) {

        this.kind = 0
        this.adviseeId = adviseeId
        this.targetId = targetId
        this.text = text
    }

    constructor(targetId: String, adviseeId: Long, text: String) {

        this.kind = 1
        this.adviseeId = adviseeId
        this.targetId = targetId
        this.text = text
    }

    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {

        when (kind) {
            // JSONObject.quote escapes text and adds its surrounding quotes, so a message with a
            // quote or a newline still gives valid JSON.
            0 -> {
                "v1/instructors/advisees/$adviseeId/log/edit".httpPost()
                    .body("""
                    {
                        "Id": "$targetId",
                        "message": ${JSONObject.quote(text)}
                    }
                """).fetch(ApiResponseEmitterLambdaTwo(emitter))
            }

            else -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$targetId/withdrawal/students/approve".httpPost().body("""
                    {
                        "studentId": $adviseeId,
                        "reason": ${JSONObject.quote(text)}
                    }
                    """).fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
        }

    }
}
