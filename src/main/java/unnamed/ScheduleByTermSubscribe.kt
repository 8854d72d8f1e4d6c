package unnamed

import com.github.kittinunf.fuel.httpGet
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

/**
 * kind 0 fetches the signed-in instructor's teaching schedule of the semester [semesterId]; any
 * other kind fetches the receipts of the payment order whose id is passed as [semesterId].
 */
class ScheduleByTermSubscribe(private val semesterId: Long, private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(emitter: SingleEmitter<ApiResponse>) {
        when (kind) {
            0 -> "v1/instructors/schedules?termId=$semesterId".httpGet().fetch(ApiResponseSingleHandler(emitter))
            else -> "v1/payments/$semesterId/receipts".httpGet().fetch(ApiResponseSingleHandler(emitter))
        }
    }
}
