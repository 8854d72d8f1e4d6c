package unnamed

import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.extension.fetch

/**
 * Uploads the attachments as multipart data parts of the event image request.
 */
class EventImageUploadSubscriber(val eventId: Long,
                                 val attachments: List<*>,
                                 val token: String) : SingleOnSubscribe<Any> {
    override fun subscribe(it: SingleEmitter<Any>) {
        // The request is kept in a local so the same instance is passed to TokenApiCallback.
        val request = "${USparkLibrary.getBaseUrl()}/v3/events/$eventId/upload_image".httpUpload()
        request.dataParts(AttachmentDataParts(attachments))
            .timeout(600000) // 10 mins
            .fetch(TokenApiCallback(request, token, it))
    }
}
