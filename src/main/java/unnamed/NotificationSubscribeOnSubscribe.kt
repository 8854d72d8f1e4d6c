package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.extension.fetch

class NotificationSubscribeOnSubscribe(@JvmField val channelId: String, @JvmField val checked: Boolean) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        CommonHelper.buildHttpPost(channelId, "\$channelId", emitter, "it", "/v1/notifications/subscribe", null, 1, null)
                .body("\n                    {\n                        \"channelId\": ${JSONObject.quote(channelId)},\n                        \"isChecked\": $checked\n                    }\n                ")
                .fetch(ApiResponseSingleCallback5(emitter))
    }
}
