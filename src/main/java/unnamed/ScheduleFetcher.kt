package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * Shared argument-less requests; each companion instance fixes its [kind] and the response type T.
 */
class ScheduleFetcher<T> private constructor(private val kind: Int) : SingleOnSubscribe<T> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<T>) {
        when (kind) {
            // The event organisations (publishers) the user organises events for.
            0 -> "${USparkLibrary.apiV3BaseUrl}/v3/publishers".httpGet()
                .fetch(ApiResponseXLoggingHandler(emitter as SingleEmitter<ApiResponseX>))
            // The signed-in student's payments, one per semester.
            1 -> "v1/payments/semesters".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            // The signed-in student's curriculum with the grade of each course.
            2 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/me/curriculum".httpGet()
                .fetch(ApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            // The signed-in student's schedule of the current semester.
            3 -> "v1/schedules/current_semester".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
    }

    companion object {
        @JvmField
        val eventOrganizations = ScheduleFetcher<ApiResponseX>(0)

        @JvmField
        val SEMESTERS_PAYMENTS = ScheduleFetcher<ApiResponse>(1)

        @JvmField
        val CURRICULUM_V3 = ScheduleFetcher<ApiResponseX>(2)

        @JvmField
        val studentCurrentSchedule = ScheduleFetcher<ApiResponse>(3)
    }
}
