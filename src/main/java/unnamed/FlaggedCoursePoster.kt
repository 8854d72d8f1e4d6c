/*
 * On subscription, posts the student, semester and flagged type as JSON to the course's v1 flagged
 * endpoint and relays the response through ApiResponseRelayCallback.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.extension.fetch

class FlaggedCoursePoster(private val courseId: Long,
                          private val studentId: Long,
                          private val semesterId: Long,
                          private val flaggedType: String)

    : SingleOnSubscribe<Any>
{

    override fun subscribe(emitter: SingleEmitter<Any>) {

        // The Long ids are written as quoted JSON strings rather than numbers, so the receiving
        // side gets strings.
        val flaggedBody = """
                         {
                            "studentId": "$studentId",
                            "semesterId": "$semesterId",
                            "flaggedType": "$flaggedType"
                         }
                          """

        "v1/courses/$courseId/flagged".httpPost().body(flaggedBody).fetch(ApiResponseRelayCallback(emitter))

    }
}
