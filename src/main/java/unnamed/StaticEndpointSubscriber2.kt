/*
 * Starts one of two fixed GET requests, nationalities or todays, when a Single is subscribed. The
 * companion holds one shared instance of each.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

internal class StaticEndpointSubscriber2(private val kind: Int) : SingleOnSubscribe<Any> {
  companion object {
        val nationalities = StaticEndpointSubscriber2(0)
        val todays = StaticEndpointSubscriber2(1)
    }
  override fun subscribe(emitter: SingleEmitter<Any>) {
    when (kind) {
            // Any kind other than 0 goes to the todays endpoint, whose callback receives the
            // emitter without a cast.
            0 -> "v1/nationalities".httpGet().fetch(SingleApiResponseHandler(emitter as SingleEmitter<ApiResponse>))
            else -> "v1/todays".httpGet().fetch(TodayApiCallback(emitter))
        }
  }

}
