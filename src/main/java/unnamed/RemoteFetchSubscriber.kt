/*
 * Starts one HTTP request when an RxJava Single is subscribed. The value of kind chooses the
 * endpoint and the callback, and entityId goes into the path or query. The chosen callback
 * receives the emitter and completes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.httpDelete
import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * A subscriber that fetches from remote source
 *
 */
class RemoteFetchSubscriber(
    private val entityId: Long,
    private val kind: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        // Kinds 0 and 2 GET relative v1 paths, 1 sends a DELETE, 3 GETs from the v3 base URL with
        // entityId as termId, and any other value, such as -1 or 7, GETs the plan sections path.
        when (kind) {
            0 -> {
                "v1/instructors/advisees/$entityId/info"
                    .httpGet().fetch(
                        ApiResponseFetchCallback3(emitter)
                    )
            }
            // The emitter is cast to the element type this callback expects; the cast is unchecked
            // because of generic type erasure.
            1 -> {
                "v1/courses/flagged/$entityId"
                    .httpDelete().fetch(
                        ApiResponseNotifier(emitter as SingleEmitter<ApiResponse>)
                    )
            }
            2 -> {
                "v1/guardians/students/$entityId/current_semester"
                    .httpGet().fetch(
                        ApiResponseEmitterCallback(emitter)
                    )
            }
            3 -> {
                "${USparkLibrary.apiV3BaseUrl}/v3/instructors/schedules?termId=$entityId"
                    .httpGet().fetch(
                        ApiResponseXSuccessHandler5(emitter as SingleEmitter<ApiResponseX>)
                    )
            }
            else -> {
                "v1/plans/$entityId/sections"
                    .httpGet().fetch(
                        ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>)
                    )
            }
        }
    }
}
