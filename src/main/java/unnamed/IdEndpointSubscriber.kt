/*
 * Builds an endpoint path that embeds entityId and starts the matching request when a Single is
 * subscribed. The emitter goes to a callback that completes the Single.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

internal class IdEndpointSubscriber(private val entityId: Long, private val kind: Int) : SingleOnSubscribe<Any> {

  override fun subscribe(emitter: SingleEmitter<Any>) {
    // Kinds 0 to 2 send GET requests, and any other kind sends a POST to the payment confirm path.
    // For example, entityId 42 with kind 1 requests /v1/classes/42/members, and kind 5 posts to
    // v2/payments/42/confirm.
    when (kind) {
            0 -> ("v1/announcements/" + entityId).httpGet().fetch(ApiResponseCallback(emitter as SingleEmitter<ApiResponse>))
            1 -> ("/v1/classes/" + entityId + "/members").httpGet().fetch(ApiResponseEmitterCompletion(emitter as SingleEmitter<ApiResponse>))
            2 -> ("v1/guardians/students/" + entityId + "/resistrations/result").httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
            else -> ("v2/payments/" + entityId + "/confirm").httpPost().fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
        }
  }

}
