/*
 * Runs on subscription: form parameters are assembled, attachment data parts appended, upload
 * progress forwarded with the request, and the call sent with a long timeout.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

/**
 * Uploads an edited post as a multipart request and delivers the result to the emitter through
 * TokenSavingResponseHandler.
 */
class EditPostUploadSingle(
    private val sectionId: Long,
    private val message: String,
    private val postId: Long,
    private val existingAttachments: List<*>,
    private val attachments: List<File>,
    private val progressListener: (Long, Long, Request) -> Unit,
    private val token: String
) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {

        val path = "v1/posts/edit"

        val isActive = "isActive" to true
        val postIdParam = "postId" to postId
        // Existing attachments travel as one JSON string parameter rather than as file parts.
        val existingAttachmentsParam = "existingAttachments" to existingAttachments.toJson()
        val params = listOf(Pair("sectionId", sectionId), Pair("message", message), isActive, postIdParam, existingAttachmentsParam)

        val request = path.httpUpload(parameters = params)
        // Parts built from the attachment files are spread into the same request, after the form
        // parameters were set when it was created.
        request.add(*AttachmentDataPartsProvider(attachments)(request, request.url).toTypedArray())

        // 600000 ms is ten minutes; progress callbacks arrive as read and total byte counts plus
        // this request.
        request.progress(UploadProgressForwarder(progressListener, request))
            .timeout(600000)
            .fetch(TokenSavingResponseHandler(token, emitter))
    }

}
