/*
 * Uploads a new event as a multipart POST. The upload carries five text fields, the cover image
 * file as the part named coverImage, and an Authorization header of the form bearer plus
 * userToken. ApiResponseFetchCallback3 wraps the emitter and receives the outcome.
 */
package unnamed

import com.github.kittinunf.fuel.core.FileDataPart
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.httpUpload
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.File
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * All fields are private and set at construction, so one instance always sends the same payload.
 */
class CreateEventSingle(
    private val name: String,
    private val description: String,
    private val location: String,
    private val startedAt: String,
    private val endedAt: String,
    private val coverImage: File,
    private val userToken: String
) : SingleOnSubscribe<ApiResponse> {
    /**
     * Called once per subscription, so each subscriber starts its own upload.
     */
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/events/create".httpUpload(
                method = Method.POST,
                parameters = listOf(
                    "name" to name,
                    "description" to description,
                    "location" to location,
                    "startedAt" to startedAt,
                    "endedAt" to endedAt
                )
            ).add(FileDataPart(coverImage, name = "coverImage"))
            .header("Authorization" to "bearer $userToken")
            .fetch(ApiResponseFetchCallback3(emitter))

    }
}
