package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * Fetches the tuition of the payment order [orderId] (the V1 form of ThreeWayFetch's order read).
 */
class TuitionOrderSubscriber(private val orderId: Long) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        "v1/payments/$orderId".httpGet().fetch(ApiResponseEmitterSuccessHandler(emitter))
    }
}
