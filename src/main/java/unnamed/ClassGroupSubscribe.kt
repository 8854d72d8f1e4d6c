/*
 * Sends one of two v3 GET requests for a class group on each subscription and passes the reply to
 * ApiResponseXEmitterHandler2, which takes the emitter cast to an ApiResponseX emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * kind 0 lists a class group's posts, any other kind counts its pending withdrawal requests.
 */
class ClassGroupSubscribe(private val classGroupId: String, private val kind: Int) : SingleOnSubscribe<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Only kind 0 lists posts; every other value, such as 1 or -1, reads the withdrawal count.
        when (kind) {
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$classGroupId/posts".httpGet()
                .fetch(ApiResponseXEmitterHandler2(emitter as SingleEmitter<ApiResponseX>))
            else -> "${USparkLibrary.apiV3BaseUrl}/v3/classgroups/$classGroupId/withdrawal/students/count".httpGet()
                .fetch(ApiResponseXEmitterHandler2(emitter as SingleEmitter<ApiResponseX>))
        }
    }
}
