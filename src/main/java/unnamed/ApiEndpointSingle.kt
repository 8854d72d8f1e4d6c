package unnamed

import com.github.kittinunf.fuel.httpGet
import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.extension.fetch

class ApiEndpointSingle(private val kind: Int) : SingleOnSubscribe<ApiResponse> {
    override fun subscribe(it: SingleEmitter<ApiResponse>) {
        // Any kind other than 0 or 1 fetches the student profile.
        when (kind) {
            0 -> "v1/instructors/appointments".httpGet().fetch(ApiResponseSuccessHandler5(it))
            // This POST is sent with no body.
            1 -> "v2/payments/confirm".httpPost().fetch(ApiResponseSuccessCallbackTwo(it))
            else -> "v1/students/me".httpGet().fetch(ApiResponseCallback6(it))
        }
    }

    companion object {
        /**
         * The shared instances hold no request state; each subscription issues a fresh call.
         */
        val APPOINTMENTS = ApiEndpointSingle(0)
        val PAYMENT_CONFIRM = ApiEndpointSingle(1)
        val STUDENT_PROFILE = ApiEndpointSingle(2)
    }
}
