/*
 * On each subscribe, POSTs a JSON body describing one advising session to the create endpoint of
 * the given appointment and passes the reply to ApiResponseFetchCallback3 with the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class SessionCreateSubscriber(val appointmentId: Long, val advisingDate: String, val startTime: String, val endTime: String, val interval: Int) : SingleOnSubscribe<ApiResponse> {
  /**
   * The body is assembled from text pieces: advisingDate, startTime and endTime go inside quotes
   * while interval stays a bare number, so interval 30 yields "interval": 30; the newlines and
   * spaces are part of the sent body.
   */
  override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
    "v1/instructors/appointments/$appointmentId/sessions/create".httpPost().body(
      TextBuilders.builderOf("\n                         {\n                            \"advisingDate\": \"", advisingDate,
        "\",\n                            \"startTime\": \"", startTime,
        "\",\n                            \"endTime\": \"").append(endTime)
        .append("\",\n                            \"interval\": ").append(interval)
        .append("\n                         }\n                          ").toString())
      .fetch(ApiResponseFetchCallback3(emitter))
  }
}
