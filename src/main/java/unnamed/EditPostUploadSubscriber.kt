/*
 * Sends an edited class post as a multipart upload, with form fields for the post and its kept
 * attachments plus one data part per new file, and reports upload progress and the reply to an
 * RxJava Single.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpUpload
import java.io.File
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.Attachment
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

class EditPostUploadSubscriber(
    private val classGroupId: String,
    private val message: String,
    private val postId: String,
    private val existingAttachments: List<Attachment>,
    private val attachments: List<File>,
    private val editingPostProgressUpdated: (readed: Long, total: Long, request: Request) -> Unit,
    private val token: String,
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Kept attachments travel as a single JSON string field, and isActive is always sent as
        // true.
        val request = "${USparkLibrary.apiV3BaseUrl}/v3/posts/edit"
            .httpUpload(
                parameters = listOf(
                    "classGroupId" to classGroupId,
                    "message" to message,
                    "isActive" to true,
                    "postId" to postId,
                    "existingAttachments" to existingAttachments.toJson()
                )
            )
        // The data parts need the request and its URL, so they are built only after the request
        // exists and are then spread into add.
        request.add(*AttachmentDataPartsProvider(attachments)(request, request.url).toTypedArray())
        // Fuel timeouts are in milliseconds, so 600_000 allows ten minutes for large uploads; the
        // token goes to TokenSetterCallback with the emitter.
        request
            .progress(UploadProgressForwarder(this.editingPostProgressUpdated, request))
            .timeout(600_000)
            .fetch(TokenSetterCallback(this.token, emitter as SingleEmitter<ApiResponseX>))
    }
}
