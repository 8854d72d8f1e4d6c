/*
 * Sends one POST request chosen by kind and feeds the reply into an RxJava Single through the
 * handler passed to fetch. Kind 0 posts a log message for the student entityId, and any other kind
 * posts a list of course ids to the semester plan for entityId.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch
import whiz.u.library.extension.toJson

class AdviseeSubscriber(
    private val entityId: Long,
    private val payload: Any?,
    private val kind: Int
) : SingleOnSubscribe<ApiResponse> {
    /**
     * Read only in the kind 0 branch, so a null or non-String payload makes this cast fail.
     */
    private val log get() = payload as String

    private val courseIds get() = payload as List<*>

    override fun subscribe(emitter: SingleEmitter<ApiResponse?>) {
        when (kind) {
            0 -> "v1/instructors/advisees/log/create".httpPost().body(
                """
                    {
                        "studentId": ${entityId},
                        "message": ${log.toJson()}
                    }
                """
            ).fetch(ApiResponseLambda(emitter))
            else -> {
                ("v2/plans/semester/$entityId").httpPost().body(
                    """
                        {
                            "courseIds": ${courseIds.toJson()}
                        }
                    """
                ).fetch(ApiResponseEmitter2(emitter))
            }
        }
    }
}
