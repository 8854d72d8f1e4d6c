/*
 * Posts the device id and token to the notifications register endpoint when the Single is
 * subscribed. The fixed platform field is sent along, and the reply goes to ApiResponseHandler3
 * for the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class NotificationRegistrationSubscriber(
        private val deviceId: String,
        private val token: String
) : SingleOnSubscribe<ApiResponse> {
    /**
     * The raw string keeps its line breaks and indentation. These fall outside the JSON values, so
     * they act only as JSON whitespace.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/notifications/register".httpPost()
                .body(
                    """
                        {
                            "uuid": "$deviceId",
                            "platform": "A",
                            "token": "$token"
                        }
                                """
                )
                .fetch(ApiResponseHandler3(emitter))
    }
}
