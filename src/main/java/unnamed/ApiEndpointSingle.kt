/*
 * Sends one of a few fixed API requests when subscribed, chosen by the kind given at construction.
 * Each request is handed to fetch with its own handler wrapping the emitter. The companion
 * instances fix the kinds, so each subscription to one of them repeats the same request.
 */
package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

@Suppress("UNCHECKED_CAST")
class ApiEndpointSingle(private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(it: SingleEmitter<ApiResponse>) {
        // Kind 3 fetches the student's refund bank account; any other kind than 0, 1 or 3 fetches
        // the student profile.
        when (kind) {
            0 -> "v1/instructors/appointments".httpGet().fetch(ApiResponseSuccessHandler5(it))
            1 -> "v2/payments/confirm".httpPost().fetch(ApiResponseSuccessCallbackTwo(it))
            // Only this branch prefixes apiV3BaseUrl, while the other branches pass relative
            // paths. The emitter is cast because this handler takes an ApiResponseX emitter; under
            // erasure the cast is unchecked, and the class-level suppression covers it.
            3 -> "${USparkLibrary.apiV3BaseUrl}/v3/students/bank_account".httpGet()
                .fetch(ApiResponseXHandler(it as SingleEmitter<ApiResponseX>))
            else -> "v1/students/me".httpGet().fetch(ApiResponseCallback6(it))
        }
    }

    companion object {
        val APPOINTMENTS = ApiEndpointSingle(0)
        val PAYMENT_CONFIRM = ApiEndpointSingle(1)
        /**
         * Kind 2 has no branch of its own and reaches the else case.
         */
        val STUDENT_PROFILE = ApiEndpointSingle(2)
        val STUDENT_BANK_ACCOUNT = ApiEndpointSingle(3)
    }
}
