/*
 * Uploads event image files as one multipart request with a ten-minute timeout and completes the
 * Single through TokenApiCallback, which gets the request, the token and the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class EventImageUploadSubscriber(val eventId: Long,
                                 val attachments: List<*>,
                                 val token: String) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(it: SingleEmitter<ApiResponseX>) {
        val request = "${USparkLibrary.apiV3BaseUrl}/v3/events/$eventId/upload_image".httpUpload()
        // The cast checks no elements; a non-File entry fails only once
        // AttachmentDataPartsProvider or the upload touches it.
        @Suppress("UNCHECKED_CAST")
        request.add(*AttachmentDataPartsProvider(attachments as List<File>)(request, request.url).toTypedArray())
            .timeout(600000) // 10 mins
            .fetch(TokenApiCallback(request, token, it))
    }
}
