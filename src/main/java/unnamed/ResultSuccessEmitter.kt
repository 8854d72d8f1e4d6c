/*
 * Converts a Fuel request's callback arguments into an ApiResponse through
 * ApiResponseFactory.printAndTransform and emits it on a SingleEmitter of exactly ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ResultSuccessEmitter(private val emitter: SingleEmitter<ApiResponse>): (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val data = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
            request, response, response, result)

        // Success is the only signal sent, even when the Fuel result failed.
        emitter.onSuccess(data)
    }
}
