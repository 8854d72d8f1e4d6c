/*
 * Fuel callback that completes a Single with the ApiResponse built from the finished request.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Unlike the handlers with a contravariant emitter, this one accepts only an emitter of exactly
 * ApiResponse.
 */
class ApiResponseSuccessHandler8(private val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResult = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
                request, response, response, result)
        // Only onSuccess is called, so errors must travel inside the returned ApiResponse.
        emitter.onSuccess(apiResult)
    }
}
