/*
 * Completes a Single from a Fuel callback by passing request, response and string result to
 * ApiResponseFactory.printAndTransform and emitting the ApiResponse it builds.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterCallback6(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val parsedResponse = ApiResponseFactory.printAndTransform(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // Success and failure results both end in onSuccess, as long as printAndTransform returns
        // a value rather than throwing.
        emitter.onSuccess(parsedResponse)
    }
}
