/*
 * Fuel response callback that builds an ApiResponse from the request, response and result through
 * ApiResponseFactory.printAndTransform and completes the Single with it. It calls only onSuccess,
 * so a failed Result reaches subscribers as a success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class FuelResponseEmitterA(private val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response,
            response, result
        )
        emitter.onSuccess(apiResponse)
    }
}
