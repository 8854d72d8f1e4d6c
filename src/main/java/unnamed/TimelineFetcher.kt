package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch
import whiz.u.library.utility.transformApiResponseX

/**
 * Fetches the timeline of the day differDay days from today (0 is today); every outcome reaches
 * the emitter as an ApiResponseX.
 */
class TimelineFetcher(private val differDay: Int) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        "${USparkLibrary.apiV3BaseUrl}/v3/timelines?differDay=$differDay".httpGet().fetch { _, response, result ->
            emitter.onSuccess(transformApiResponseX(response, result))
        }
    }
}
