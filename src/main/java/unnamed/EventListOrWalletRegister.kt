package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.json.JSONObject
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

// selector 0 lists a publisher's events by type, any other value registers a wallet for a phone number and device
class EventListOrWalletRegister(val publisherIdOrPhone:String, val typeOrDeviceId:String, val selector: Int):
    SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // With any other selector, publisherIdOrPhone is sent as phoneNumber and typeOrDeviceId as
        // deviceId.
        when(selector) {
            // With selector 0, publisherIdOrPhone is a path segment and typeOrDeviceId the type
            // query value.
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/publishers/${publisherIdOrPhone}/events?type=${typeOrDeviceId}".httpGet().fetch(ApiResponseXLoggingHandler(emitter))
            else -> "v1/wallets/bay/register".httpPost().body("""
                        {
                            "phoneNumber": ${JSONObject.quote(publisherIdOrPhone)},
                            "deviceId": ${JSONObject.quote(typeOrDeviceId)}
                        }
                        """).fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))

        }

    }

}
