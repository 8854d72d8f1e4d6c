package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * Fetches an advisee's curriculum with grades (the V1 reply, read as an ApiResponse). Kind 0 is
 * the only kind.
 */
class CurriculumOnSubscribe(private val adviseeId: Long, private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/instructors/advisees/$adviseeId/grade_by_curriculum".httpGet().fetch(ApiResponseFetchCallback3(emitter))
    }
}
