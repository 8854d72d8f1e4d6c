/*
 * Starts one of five HTTP requests when the Single is subscribed and lets a Fuel callback complete
 * the emitter. The emitter is cast to SingleEmitter<ApiResponse>. Generics are erased, so this
 * cast is unchecked and each handler emits ApiResponse values through an emitter declared for Any.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class EntityFetchSubscriber(
    private val entityId: Long,
    val mode: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(it: SingleEmitter<Any>) {
        // Mode selects both the endpoint and the handler. For example, mode 2 with entityId 42
        // sends GET v1/guardians/students/42/grade_by_curriculum.
        when (mode) {
            0 -> {
                val id = entityId
                "v1/instructors/advisees/$id/current_examination"
                    .httpGet().fetch(ApiResponseEmitterHandler(it as SingleEmitter<ApiResponse>))
            }
            1 -> {
                val id = entityId
                "v1/classes/$id/attendants/members/info"
                    .httpGet().fetch(ApiResponseFetchHandler(it as SingleEmitter<ApiResponse>))
            }
            2 -> {
                val id = entityId
                "v1/guardians/students/$id/grade_by_curriculum"
                    .httpGet().fetch(ApiResponseCallbackThird(it as SingleEmitter<ApiResponse>))
            }
            3 -> {
                val id = entityId
                "v1/payments/semesters/$id"
                    .httpGet().fetch(ApiResponseSuccessHandler6(it as SingleEmitter<ApiResponse>))
            }
            else -> {
                // Every mode other than 0 to 3, including negatives, ends up here. This is the
                // only branch that sends DELETE instead of GET, so a wrong mode value removes the
                // plan instead of reading data.
                val id = entityId
                "v2/plans/$id"
                    .httpDelete().fetch(ApiResponseSuccessCallbackCopy(it as SingleEmitter<ApiResponse>))
            }
        }
    }
}
