/*
 * Picks one of three GET endpoints by type and fetches it with the subscriber's emitter. Types 0
 * and 1 yield an ApiResponse, and any other type yields an ApiResponseX from the regQ base URL.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class RemoteFetchSingle(private val id: Long, private val type: Int) : SingleOnSubscribe<Any> {
    override fun subscribe(e: SingleEmitter<Any>) {
        // The SingleEmitter<Any> is cast unchecked to each handler's emitter type, and with
        // erasure that cast cannot fail at runtime.
        when (type) {
            0 -> ("/v1/classes/$id/members")
                .httpGet().fetch(ApiResponseEmitterSuccessHandler(e as SingleEmitter<ApiResponse>))
            1 -> ("v2/payments/$id/courses")
                .httpGet().fetch(ApiResponseEmitterSuccessHandler(e as SingleEmitter<ApiResponse>))
            else -> "${USparkLibrary.regQUSparkBaseUrl}/api/v3/regq/students/queues/$id/remainings"
                .httpGet().fetch(ApiResponseXHandler(e as SingleEmitter<ApiResponseX>))
        }
    }
}
