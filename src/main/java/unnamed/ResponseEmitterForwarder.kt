/*
 * Wraps a request's completion into one ApiResponse from ApiResponseFactory and hands it to the
 * SingleEmitter, so the Single completes.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ResponseEmitterForwarder(private val emitter: SingleEmitter<ApiResponse>) :
        (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // The result is passed on whether it holds a value or a FuelError. Only onSuccess is
        // called.
        emitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request, "request", response, "response", result, "result",
                request, response, response, result
            )
        )
    }
}
