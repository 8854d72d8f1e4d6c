/*
 * Starts one of four GET requests when a Single is subscribed, choosing it by type. Each request's
 * Fuel callback is wired to the emitter through a handler that matches it.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class FetchOnSubscribe4(
    private val id: Long,
    private val type: Int
) : SingleOnSubscribe<ApiResponse> {

  override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
    when (type) {
      0 -> "v2/classes/$id/online_classes".httpGet().fetch(ApiResponseEmitterCompletion(emitter))
      1 -> "v1/events/$id/menus".httpGet().fetch(ApiResponseFetchCallback3(emitter))
      // Type 2 uses an absolute v3 URL and casts the emitter so that it emits ApiResponseX
      // instead.
      2 -> "${USparkLibrary.apiV3BaseUrl}/v3/events/$id/menus".httpGet().fetch(ApiResponseXLoggingHandler(emitter as SingleEmitter<ApiResponseX>))
      else ->
          "v1/plans/semester/$id".httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter))
    }
  }
}
