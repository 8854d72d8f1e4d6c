package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.utility.transformApiResponse
import whiz.u.library.utility.transformApiResponseX

/**
 * Shared argument-less requests of the calendar, news and examination screens; each companion
 * instance fixes its [kind] and the response type T. Every outcome reaches the emitter.
 */
class AcademicCalendarRequests<T> private constructor(private val kind: Int) : SingleOnSubscribe<T> {

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: SingleEmitter<T>) {
        when (kind) {
            // The university's academic calendar.
            0 -> "v1/calendars".httpGet().fetch { _, response, result ->
                (emitter as SingleEmitter<ApiResponse>).onSuccess(transformApiResponse(response, result))
            }
            // Today's news, grouped by level.
            1 -> "${USparkLibrary.apiV3BaseUrl}/v3/news/today".httpGet().fetch { _, response, result ->
                (emitter as SingleEmitter<ApiResponseX>).onSuccess(transformApiResponseX(response, result))
            }
            // The signed-in student's examinations of the current semester.
            else -> "v1/students/current_examination".httpGet().fetch { _, response, result ->
                (emitter as SingleEmitter<ApiResponse>).onSuccess(transformApiResponse(response, result))
            }
        }
    }

    companion object {
        @JvmField
        val ACADEMIC_CALENDAR = AcademicCalendarRequests<ApiResponse>(0)

        @JvmField
        val TODAY_NEWS = AcademicCalendarRequests<ApiResponseX>(1)

        @JvmField
        val studentCurrentExaminations = AcademicCalendarRequests<ApiResponse>(2)
    }
}
