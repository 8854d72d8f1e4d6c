package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * [kind] picks the read and what [id] is: 0 an advisee's current examinations, 1 a class's
 * attendance, 2 the student's classes of the semester [id] (an ApiResponseX), 3 a guardian's
 * student's grades by semester.
 */
class RequestSingleSubscriber(private val id: Long, private val kind: Int) : SingleOnSubscribe<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            0 -> "v1/instructors/advisees/$id/current_examination".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            1 -> "v1/classes/$id/attendants".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            2 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/me/courses?semesterId=$id".httpGet()
                .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            else -> "v1/guardians/students/$id/grade_by_semester".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }
}
