/*
 * Posts a notification subscription change for one channel when the Single is subscribed and
 * completes it through the response callback.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import org.json.JSONObject
import whiz.u.library.extension.fetch

class NotificationSubscribeOnSubscribe(@JvmField val channelId: String, @JvmField val checked: Boolean) : SingleOnSubscribe<ApiResponse> {
    /**
     * channelId is escaped and quoted by JSONObject.quote, while checked is written as a bare JSON
     * boolean. The body keeps its surrounding newlines and indentation.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "/v1/notifications/subscribe".httpPost()
                .body("\n                    {\n                        \"channelId\": ${JSONObject.quote(channelId)},\n                        \"isChecked\": $checked\n                    }\n                ")
                .fetch(ApiResponseSingleCallback5(emitter))
    }
}
