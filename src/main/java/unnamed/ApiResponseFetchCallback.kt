/*
 * Fuel completion handler that builds an ApiResponse with ApiResponseFactory.printAndTransform and
 * emits it as the Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseFetchCallback(val emitter: SingleEmitter<in ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Only onSuccess is called here, so a failed result reaches subscribers only through what
        // the factory builds from it.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result,
            "result", request, response, response, result))
    }
}
