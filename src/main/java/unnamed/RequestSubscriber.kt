/*
 * Builds and sends one of three HTTP requests on subscribe: a PUT that adds sections to a class
 * group, a multipart upload of a profile image, or a POST that registers a notification token. The
 * string and the payload feed the URL, the body or the upload part. Each request reports through a
 * fetch callback that holds the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import com.github.kittinunf.fuel.httpPut
import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

class RequestSubscriber(
    private val argument: String,
    private val payload: Any?,
    private val kind: Int
) : SingleOnSubscribe<Any> {
    /**
     * Constructor for the upload case: the token becomes the argument, the file becomes the
     * payload and kind is fixed at 1.
     */
    constructor(profileImage: File, token: String) : this(token, profileImage, 1)

    // [kind] selects the request; [payload] holds its second input.
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Any kind other than 0 or 1 posts the argument as uuid and the payload as token, with
        // platform A. Both are inserted with string templates, so a null payload is sent as the
        // text null inside quotes.
        when (kind) {
            // Kind 0 requires the payload to be a List. The library's toJson extension serialises
            // it under sections, and the emitter is passed without a cast.
            0 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$argument/sharesections/add".httpPut()
                    .body(
                        """
                        {
                            "sections": ${(payload as List<*>).toJson()}
                        }
                    """
                    )
                    .fetch(ApiResponseXLoggingHandler(emitter))
            }

            // Kind 1 casts the payload to File and adds it as an upload part. The token in the
            // argument goes to the response handler and not into the request.
            1 -> {
                "v1/files/upload/profile".httpUpload()
                    .add(ProfileImagePartFactory(payload as File))
                    .fetch(
                        TokenApiResponseHandler(argument, emitter as SingleEmitter<ApiResponse>)
                    )
            }

            else -> {
                "v1/notifications/register".httpPost()
                    .body(
                        """
                        {
                            "uuid": "$argument",
                            "platform": "A",
                            "token": "$payload"
                        }
                                """
                    )
                    .fetch(ApiResponseSingleHandler(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
