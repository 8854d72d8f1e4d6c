/*
 * Each subscription fires a GET for one term's schedule week and completes the Single with the
 * response converted to ApiResponseX. Unlike the callback classes, nothing is logged.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.utility.transformApiResponseX

class ScheduleFetchOnSubscribe(
        private val termId: Long,
        private val week: Int
) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        // For termId 12 and week 3 this gives the v3 base URL followed by
        // "/v3/schedules?termId=12&week=3".
        val url = buildString {
            append(USparkLibrary.apiV3BaseUrl)
            append("/v3/schedules?")
            append("termId=").append(termId)
            append("&week=").append(week)
        }
        // Both success and FuelError outcomes go through onSuccess, so onError is never used here.
        url.httpGet()
                .fetch { _, response, result ->
                    emitter.onSuccess(transformApiResponseX(response, result))
                }
    }
}
