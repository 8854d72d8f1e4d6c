/*
 * Completes the held SingleEmitter with the ApiResponse that ApiResponseFactory.printAndTransform
 * produces from a finished Fuel request.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSingleCallback2(val singleEmitter: SingleEmitter<ApiResponse>)
    : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(
            request: Request,
            response: Response,
            result: Result<String, FuelError>
    ) {
        // No branch checks the result, so success and failure results both end in onSuccess with
        // the factory's output.
        singleEmitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response",
                result, "result", request, response, response, result))
    }

}
