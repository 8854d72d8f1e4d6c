package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * Fetches the planner's view of course [courseId] in [semesterId]: the course, its sections and
 * how many of them are still open.
 */
class PlannedCourseOnSubscribe(private val semesterId: Long, private val courseId: Long) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/plans/semester/$semesterId/courses/$courseId".httpGet()
            .fetch(ApiResponseEmitterSuccessHandler(emitter))
    }
}
