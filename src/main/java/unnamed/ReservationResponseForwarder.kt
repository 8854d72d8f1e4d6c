/*
 * Forwards the reply to a request into a SingleEmitter as one ApiResponse, built by
 * ApiResponseFactory from the request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ReservationResponseForwarder(private val emitter: SingleEmitter<ApiResponse>) :
        (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // This always calls onSuccess. Errors reach subscribers only inside the ApiResponse the
        // factory builds, never through onError.
        emitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request, "request", response, "response", result, "result",
                request, response, response, result
            )
        )
    }
}
