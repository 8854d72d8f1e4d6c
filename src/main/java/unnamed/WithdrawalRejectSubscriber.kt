/*
 * Posts a rejection of a student's withdrawal from a class group to the v3 API on subscription. It
 * lets ApiResponseXHandler complete the emitter, which is cast unchecked to
 * SingleEmitter<ApiResponseX>.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class WithdrawalRejectSubscriber(
    private val classGroupId: String,
    private val studentId: Long,
    private val reason: String
) : SingleOnSubscribe<Any> {

    override fun subscribe(it: SingleEmitter<Any>) {
        val url =
            "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/${classGroupId}/withdrawal/students/reject"
        // studentId goes into the JSON as a bare number. reason is quoted and escaped, so He said
        // "no" becomes "He said \"no\"". classGroupId is placed into the path unescaped.
        url
            .httpPost()
            .body(
                """
                    {
                        "studentId": $studentId,
                        "reason": ${JSONObject.quote(reason)}
                    }
                    """
            )
            .fetch(ApiResponseXHandler(it as SingleEmitter<ApiResponseX>))
    }
}
