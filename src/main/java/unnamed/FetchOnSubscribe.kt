/*
 * Starts one of a fixed set of GET requests when a Single is subscribed, picking the endpoint and
 * the response callback by the kind number. The companion holds one shared instance per kind, so
 * callers can use names instead of raw numbers. Every branch hands the same emitter to its
 * callback, cast to the type that callback expects, and so the Single's element type is Any.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class FetchOnSubscribe(@JvmField val kind: Int) :
    SingleOnSubscribe<Any> {
    companion object {
        @JvmField
        val CALENDARS_TODAY = FetchOnSubscribe(0)
        @JvmField
        val ADVISING_INFO = FetchOnSubscribe(1)
        @JvmField
        val CLASS_GROUPS = FetchOnSubscribe(2)
        @JvmField
        val FACULTIES = FetchOnSubscribe(3)
        @JvmField
        val CLASS_SECTIONS = FetchOnSubscribe(4)
    }

    override fun subscribe(emitter: SingleEmitter<Any>) {
        when (kind) {
            0 -> {
                "v1/calendars/today".httpGet()
                    .fetch(ApiResponseCallback3(emitter))
            }
            1 -> {
                val url = "v1/students/advising_info"
                url.httpGet()
                    .fetch(AttendeeInfoCallback(emitter))
            }
            2 -> {
                // The v3 endpoints are absolute URLs built on USparkLibrary.apiV3BaseUrl, while
                // the v1 paths are given as relative paths.
                val url = "${USparkLibrary.apiV3BaseUrl}/v3/classgroups"
                // The unchecked cast only changes the emitter's static type, and the value the
                // callback emits still goes to the same Single<Any>.
                url.httpGet()
                    .fetch(ApiResponseXEmitterHandler2(emitter as SingleEmitter<ApiResponseX>))
            }
            3 -> {
                val url = "${USparkLibrary.apiV3BaseUrl}/v3/faculties"
                url.httpGet()
                    .fetch(SingleApiResponseXHandler(emitter as SingleEmitter<ApiResponseX>))
            }
            else -> {
                // Reached for kind 4 and for any value outside 0 to 3, such as 7 or -1.
                val url = "v1/students/classes/sections"
                url.httpGet()
                    .fetch(ApiResponseEmitterCompletion(emitter as SingleEmitter<ApiResponse>))
            }
        }
    }
}
