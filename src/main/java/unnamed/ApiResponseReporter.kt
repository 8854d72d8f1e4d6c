/*
 * Converts a completed Fuel call into an ApiResponse and emits it on the wrapped Single emitter,
 * which ends that Single with this one value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseReporter(private val emitter: SingleEmitter<ApiResponse>) :
    Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result)
        // Success and FuelError results take the same path, so subscribers tell them apart from
        // the ApiResponse itself rather than through onError.
        emitter.onSuccess(apiResponse)
    }
}
