/*
 * On subscription, posts the course ids of a plan to that plan's path and completes the emitter
 * through ApiResponseEmitterSuccessHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class PlanCoursesPostSingle(private val planId: Long, private val courseIds: List<Long>) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {

        val path =
            "v2/plans/$planId"

        // The list's toString forms the JSON array: ids 3 and 7 give [3, 7], and an empty list
        // gives [].
        val request = path.httpPost()
                   .body(
                       """
                        {
                            "courseIds": $courseIds
                        }
                    """
                   )

        request.fetch(ApiResponseEmitterSuccessHandler(emitter))
    }

}
