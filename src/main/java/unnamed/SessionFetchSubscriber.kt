/*
 * Issues one of three GET requests when the Single is subscribed. Mode picks the endpoint and the
 * Fuel handler that completes the emitter, and entityId fills the path. Each branch casts the
 * emitter, unchecked, to SingleEmitter<ApiResponse>.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class SessionFetchSubscriber(
    private val entityId: Long,
    private val mode: Int
) : SingleOnSubscribe<Any> {

    override fun subscribe(it: SingleEmitter<Any>) {
        // For example, mode 1 with entityId 7 requests v2/plans/semester/7.
        when (mode) {
            0 -> {
                val id = entityId
                "v1/students/advisings/appointments/$id/sessions"
                    .httpGet().fetch(FuelApiResponseSingleEmitter(it as SingleEmitter<ApiResponse>))
            }
            1 -> {
                val id = entityId
                "v2/plans/semester/$id"
                    .httpGet().fetch(ApiResponseSuccessCallback3(it as SingleEmitter<ApiResponse>))
            }
            else -> {
                // Any mode other than 0 or 1 falls through to the bill-payment lookup.
                val id = entityId
                "v1/payments/semesters/$id/bbl/bill_payment"
                    .httpGet().fetch(ApiResponseEmitterLambdaOne(it as SingleEmitter<ApiResponse>))
            }
        }
    }
}
