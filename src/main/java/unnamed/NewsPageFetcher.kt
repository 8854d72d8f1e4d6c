/*
 * Single source that GETs one page of news for a level from the v3 API and gives the fetch outcome
 * to ApiResponseXSuccessHandler4 with the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.USparkLibrary
import whiz.u.library.extension.fetch

class NewsPageFetcher(private val level: String, private val page: Int) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        val fullUrl = with(USparkLibrary) {
            "$apiV3BaseUrl/v3/news?level=$level&page=${page}".httpGet()
        }
        // Runs only inside subscribe, so every subscription sends its own request.
        fullUrl.fetch(ApiResponseXSuccessHandler4(emitter))
    }
}
