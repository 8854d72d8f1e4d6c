/*
 * Single source that GETs one resource identified by id and hands the Fuel outcome to a handler
 * built around the emitter; paths for kinds 0 and 1 are relative, while the ticket path is
 * prefixed with apiV3BaseUrl.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

// kind selects the endpoint: 0 advisee grades, 1 post comments, otherwise event ticket
class RemoteFetchSubscriber3(
    private val id: Long,
    private val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // Kind 0 and the fallback share ApiResponseXLoggingHandler with the untyped emitter.
            0 -> "v1/instructors/advisees/$id/grade_by_curriculum".httpGet()
                .fetch(ApiResponseXLoggingHandler(emitter))
            // The id goes into the path as a decimal number, e.g. 42 gives v1/posts/42/comments;
            // only this branch narrows the emitter to ApiResponse.
            1 -> "v1/posts/$id/comments".httpGet()
                .fetch(ApiResponseFuelListener3(emitter as SingleEmitter<ApiResponse>))
            else -> "${USparkLibrary.apiV3BaseUrl}/v3/events/$id/ticket".httpGet()
                .fetch(ApiResponseXLoggingHandler(emitter))
        }
    }
}
