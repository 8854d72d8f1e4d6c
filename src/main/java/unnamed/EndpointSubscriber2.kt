/*
 * Starts one of three fixed GET requests when a Single is subscribed, choosing the endpoint by
 * kind. The emitter goes to a callback that completes the Single, and the companion holds one
 * shared instance per endpoint.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

internal class EndpointSubscriber2(private val kind: Int) : SingleOnSubscribe<Any> {
  companion object {
        val calendars = EndpointSubscriber2(0)
        val gradeEstimations = EndpointSubscriber2(1)
        val billPayment = EndpointSubscriber2(2)
    }
  override fun subscribe(emitter: SingleEmitter<Any>) {
    // Any kind other than 0 or 1 falls through to the bill-payment endpoint. The emitter is cast
    // because each callback expects an ApiResponse emitter.
    when (kind) {
            0 -> "v1/instructors/calendars".httpGet().fetch(ApiResponseSuccessHandler4(emitter as SingleEmitter<ApiResponse>))
            1 -> "v1/students/grade_estimations".httpGet().fetch(
        ApiResponseSuccessLambda(emitter as SingleEmitter<ApiResponse>)
      )
            else -> "v1/payments/bbl/bill_payment".httpGet().fetch(ApiResponseReporter(emitter as SingleEmitter<ApiResponse>))
        }
  }

}
