/*
 * Creates a class post as a multipart upload to the v3 base URL. The upload carries the attachment
 * files as data parts and reports upload progress through progressCallback. TokenSetterCallback
 * receives the outcome together with the token.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpUpload
import java.io.File
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class CreatePostSingle(
    private val classGroupId: String,
    private val message: String,
    private val attachments: List<File>,
    private val progressCallback: (Long, Long, Request) -> Unit,
    private val token: String
) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        // apply adds the parts that AttachmentDataPartsProvider builds from this request and its
        // url, and the spread turns that list into varargs; isActive is always sent as true.
        val request = "${USparkLibrary.apiV3BaseUrl}/v3/posts/create".httpUpload(
            parameters = listOf("classGroupId" to classGroupId, "message" to message, "isActive" to true)
        ).apply { add(*AttachmentDataPartsProvider(attachments)(this, url).toTypedArray()) }

        // The timeout is 600_000 ms, ten minutes; ProgressCallbackAdapter gets the request so it
        // can be passed back with each progress report.
        request.progress(ProgressCallbackAdapter(progressCallback, request)).timeout(600_000)
            .fetch(TokenSetterCallback(token, emitter))
    }
}
