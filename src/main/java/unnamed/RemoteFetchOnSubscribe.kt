/*
 * Starts one HTTP GET when the Single is subscribed, picking the endpoint and the callback by kind
 * and handing the emitter to that callback.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class RemoteFetchOnSubscribe(
    private val id: Long,
    /* 0 for semester courses
     * 1 for event staff
     * 2 for faculty departments
     * otherwise advisee registration result
     */
    private val kind: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            // This path and the fallback path carry no host, unlike kinds 1 and 2, which prefix
            // USparkLibrary.apiV3BaseUrl.
            0 -> "v1/courses/semester/$id"
                .httpGet().fetch(ApiResponseSuccessHandlerC(emitter as SingleEmitter<ApiResponse>))
            // For example, id 7 requests apiV3BaseUrl followed by /v3/events/7/staff.
            1 -> "${USparkLibrary.apiV3BaseUrl}/v3/events/$id/staff"
                .httpGet().fetch(ApiResponseXLoggingHandler(emitter))
            // Here the id is sent as the facultyId query parameter rather than as a path segment.
            2 -> "${USparkLibrary.apiV3BaseUrl}/v3/departments?facultyId=$id"
                .httpGet().fetch(ApiResponseXSuccessCallback2(emitter = emitter as SingleEmitter<ApiResponseX>))
            else -> "v1/instructors/advisees/$id/registrations/result"
                .httpGet().fetch(ApiResponseXEmitterCallback2(emitter = emitter))
        }
    }
}
