/*
 * On subscription, builds a multipart upload to the post creation endpoint carrying the section
 * id, message, an active flag of true and one part per attachment file. Byte progress goes to the
 * supplied callback together with the request itself, and the finished request is fetched with a
 * TokenSavingResponseHandler built from the token and the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class CreatePostUploadSubscriber(val sectionId: Long, val message: String, val attachments: List<File>,
                                 val creatingPostProgressUpdated: (Long, Long, Request) -> Unit, val token: String) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        val req = "v1/posts/create".httpUpload(
            parameters = listOf(
                "sectionId" to sectionId,
                "message" to message,
                "isActive" to true
            )
        ).apply {
            // The parts are built from this request and its URL; an empty attachment list adds
            // none.
            add(*AttachmentDataPartsProvider(attachments)(this, url).toTypedArray())

            progress { writtenBytes, totalBytes ->
                creatingPostProgressUpdated(writtenBytes, totalBytes, this@apply)
            }
            // Fuel takes milliseconds: 10 * 60 * 1000 = 600000, that is ten minutes.
            timeout(10 * 60 * 1000)
        }

        req.fetch(TokenSavingResponseHandler(token, emitter as SingleEmitter<ApiResponse>))
    }

}
