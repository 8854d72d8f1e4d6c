/*
 * Bridges Fuel HTTP calls into an RxJava Single: on subscribe, kind picks one of four requests,
 * entityId fills its URL or JSON body, and a callback holding the emitter completes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class ApiRequestSubscriber(private val entityId: Long, private val kind: Int) : SingleOnSubscribe<Any> {

  override fun subscribe(emitter: SingleEmitter<Any>) {
    // Kinds 0 and 2 use paths without a base URL, and kind 1 prefixes apiV3BaseUrl; any other
    // value, such as 3 or -1, falls to the POST branch.
    when (kind) {
      0 -> {
        "v1/instructors/advisees/$entityId/schedules/current_semester".httpGet().fetch(ApiResponseFetchCallback3(emitter))
      }
      1 -> {
        "${USparkLibrary.apiV3BaseUrl}/v3/events/$entityId/menus".httpGet().fetch(ApiResponseXLoggingHandler(emitter))
      }
      2 -> {
        "v1/guardians/students/$entityId/current_examination".httpGet().fetch(ApiResponseFetchCallback3(emitter))
      }
      else -> {
        "${USparkLibrary.apiV3BaseUrl}/v3/students/me/withdrawal/cancel".httpPost().body("""
                    {
                        "courseId": $entityId
                    }
                        """).fetch(ApiResponseXEmitterHandler(emitter as SingleEmitter<ApiResponseX>))
      }
    }
  }
}
