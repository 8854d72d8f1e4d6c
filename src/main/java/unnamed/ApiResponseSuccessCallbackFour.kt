/*
 * Turns a Fuel response callback into an RxJava Single result by building an ApiResponse through
 * ApiResponseFactory.printAndTransform.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallbackFour(
    val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // Only onSuccess is called, so failed requests also reach subscribers as success, holding
        // whatever printAndTransform produced.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
