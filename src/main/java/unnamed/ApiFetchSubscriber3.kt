/*
 * Starts one of three HTTP calls when a Single is subscribed and passes the RxJava emitter to a
 * response handler, with kind choosing the call. Payload is the only data: it fills either the
 * JSON body or the class group path.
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

class ApiFetchSubscriber3 (private val payload: String, private val kind: Int): SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // Kind 0 posts the setting and 1 reads share-section options. Any other value, negative
        // ones included, reads the withdrawal students of the class group.
        when (kind) {
            0 -> {
                "v1/accounts/setting"
                        .httpPost()
                        .body(
                            """
                            {
                                "setting": "$payload"
                            }
                        """
                        )
                        .fetch(AppSettingSaveCallback(emitter))
            }
            1 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$payload/sharesections/options"
                    .httpGet()
                    .fetch(ApiResponseXLoggingHandler(emitter as SingleEmitter<ApiResponseX>))
            else -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$payload/withdrawal/students"
                    .httpGet()
                    .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
        }
    }
}
