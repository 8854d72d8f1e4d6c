/*
 * When subscribed, POSTs the class's Microsoft Teams flag to the online-class update endpoint and
 * emits the outcome through ApiResponseXHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class OnlineClassUpdateSubscriber(val classId: Long, val msTeamEnabled: Boolean): SingleOnSubscribe<Any> {
    /**
     * The Boolean is inserted unquoted into the raw JSON body as a literal true or false, and the
     * indentation whitespace is sent as part of the body.
     */
    override fun subscribe(it: SingleEmitter<Any>) {
        "/v1/classes/${classId}/onlineclass/update"
            .httpPost()
            .body("""
                        {
                            "isMSTeamEnabled": $msTeamEnabled
                        }
                    """)
            .fetch(ApiResponseXHandler(it as SingleEmitter<ApiResponseX>))
    }
}
