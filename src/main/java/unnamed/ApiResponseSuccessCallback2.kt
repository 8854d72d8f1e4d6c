/*
 * Adapts a Fuel response callback to an RxJava Single by turning the request, response and result
 * into an ApiResponse through ApiResponseFactory.printAndTransform.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallback2(val emitter: SingleEmitter<ApiResponse>) :
    (Request, Response, Result<String, FuelError>) -> Unit {
    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // onSuccess is the only emitter call, so whatever printAndTransform returns, even for a
        // failed Result, reaches subscribers as a success.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
