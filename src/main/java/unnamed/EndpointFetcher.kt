/*
 * Sends one of eight fixed GET requests each time a Single subscribes, choosing the relative path
 * and the reply handler by endpointIndex. The companion holds one shared instance for each index
 * from 0 to 7, so the same fetcher can be subscribed repeatedly, and each subscription sends a new
 * request.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class EndpointFetcher(@JvmField val endpointIndex: Int) : SingleOnSubscribe<ApiResponse> {

    override fun subscribe(it: SingleEmitter<ApiResponse>) {
        // Indexes 0 to 6 each map to one path, and any other value falls through to
        // grade_by_semester, not only 7. Some handler classes are reused: 2 and 6 both use
        // ApiResponseFetchCallback3.
        when(endpointIndex) {
            // These paths are relative, and this code adds no base URL to them.
            0 -> "v1/instructors/advisees/menus".httpGet()
                .fetch(ApiResponseSuccessHandler(it))
            1 -> "v1/announcements/today".httpGet()
                .fetch(ApiResponseFetchCallback(it))
            2 -> "v1/schedules/previous_semesters".httpGet()
                .fetch(ApiResponseFetchCallback3(it))
            3 -> "v1/students/guardians".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(it))
            4 -> "v1/instructors/schedules".httpGet()
                .fetch(RequestResponseEmitterLambda3(it))
            // Only index 5 skips the fetch extension and hands its handler straight to Fuel's
            // responseString.
            5 -> "v1/students/demo".httpGet()
                .responseString(ApiResponseResultHandler(it))
            6 -> "v1/payments".httpGet()
                .fetch(ApiResponseFetchCallback3(it))
            else -> "v1/students/grade_by_semester".httpGet()
                .fetch(ApiResponseEmitterSuccessHandler(it))
        }
    }

    companion object {
        @JvmField
        val adviseesMenus = EndpointFetcher(0)
        @JvmField
        val announcementsToday = EndpointFetcher(1)
        @JvmField
        val previousSemesters = EndpointFetcher(2)
        @JvmField
        val guardians = EndpointFetcher(3)
        @JvmField
        val instructorSchedules = EndpointFetcher(4)
        @JvmField
        val demoStudent = EndpointFetcher(5)
        @JvmField
        val payments = EndpointFetcher(6)
        @JvmField
        val gradeBySemester = EndpointFetcher(7)
    }
}
