/*
 * On subscription, posts a payment registration for one semester and year and completes the
 * emitter through ApiResponseEmitterSuccessHandler.
 */
package unnamed

import com.github.kittinunf.fuel.httpPost
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

class SemesterPaymentRegistrationSingle(
    private val semester: Int,
    private val year: Int
) : SingleOnSubscribe<ApiResponseX> {
    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {

        val path =
            "v1/registrations/payments"

        // Both numbers are quoted, so semester 2 is sent as the JSON string "2", not as a number.
        val request = path.httpPost()
            .body(
                """
                          {
                              "semester": "$semester",
                              "year": "$year"
                          }
                          """
            )

        // The cast only changes the emitter's type argument to the one the handler takes.
        request.fetch(ApiResponseEmitterSuccessHandler(emitter as SingleEmitter<ApiResponse>))
    }

}
