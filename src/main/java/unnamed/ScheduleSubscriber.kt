/*
 * On each subscription, this builds the schedule URL from the library's v3 base URL, termId and
 * week, issues a Fuel GET, and passes the reply to the emitter through ApiResponseXHandler3.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ScheduleSubscriber(private val termId: Long, private val week: Int) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        val builder = StringBuilder()
        builder.append(USparkLibrary.apiV3BaseUrl).append("/v3/instructors/schedules?termId=").append(termId)
        // Example: termId 7 and week 2 give the base URL followed by
        // /v3/instructors/schedules?termId=7&week=2.
        builder.append("&week=").append(week).toString().httpGet().fetch(ApiResponseXHandler3(emitter))
    }
}
