package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.utility.transformApiResponse

/**
 * Fetches the signed-in instructor's profile. Like the other fetchers, every outcome, a failed
 * request included, reaches the emitter as an ApiResponse.
 */
object ProfileSubscribeSource : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/instructors/me".httpGet().fetch { _, response, result ->
            emitter.onSuccess(transformApiResponse(response, result))
        }
    }
}
