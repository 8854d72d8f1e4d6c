package unnamed

import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class CreatePostSingle(
    private val classGroupId: String,
    private val message: String,
    private val attachments: List<Any>,
    private val progressCallback: (Long, Long, Long) -> Unit,
    private val token: String
) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        // This is a multipart upload. Text goes as form parameters and attachments as data parts,
        // and isActive is always true.
        val request = appendApiV3Url(USparkLibrary, StringBuilder(), "/v3/posts/create").httpUpload(
            parameters = listOf("classGroupId" to classGroupId, "message" to message, "isActive" to true)
        ).dataParts(AttachmentDataParts(attachments))

        // Progress is reported through the same request. A timeout of 600,000 ms is ten minutes,
        // for uploads with attachments.
        fetch(
            request.progress(ProgressCallbackAdapter(progressCallback, request)).timeout(600_000),
            TokenApiResponseXCallback(token, emitter)
        )
    }
}
