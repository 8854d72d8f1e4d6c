/*
 * Completes a Single with the ApiResponse that ApiResponseFactory.printAndTransform builds from
 * Fuel's request, response and result, which are passed along with label strings.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

internal class ApiResponseHandlerThree(private val emitter: SingleEmitter<ApiResponse>): (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
                request, response, response, result)
        // Only onSuccess is ever called here, so errors arrive inside the ApiResponse value rather
        // than as a Single error.
        emitter.onSuccess(apiResponse)
    }
}
