/*
 * Builds the v3 schedules URL for one advisee, term and week when the Single is subscribed, then
 * sends it as a GET. Result delivery is left to the ApiResponseXLoggingHandler that wraps the
 * emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class AdviseeSchedulesSingle(private val adviseeId: Long, private val termId: Long, private val week: Int) :
    SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(it: SingleEmitter<ApiResponseX>) {
        // API V3
        val builder = StringBuilder()
        UrlPathHelper.appendPath(USparkLibrary, builder, "/v3/instructors/advisees/", adviseeId)
        // The query is appended after the advisee path, so termId 12 and week 3 give
        // "/schedules?termId=12&week=3".
        val url = builder.append("/schedules?termId=").append(termId).append("&week=").append(week).toString()
        url.httpGet().fetch(ApiResponseXLoggingHandler(it))
    }
}
