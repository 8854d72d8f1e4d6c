/*
 * Bridges a Fuel completion callback to a SingleEmitter: ApiResponseFactory.printAndTransform
 * turns the request, response and Result into an ApiResponse, which is emitted as the Single's
 * value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterHandler3(private val emitter: SingleEmitter<ApiResponse>) :
        (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
                request, response, response, result)
        // No onError call exists here, so network or HTTP failures surface only as whatever
        // ApiResponse printAndTransform returns for them.
        emitter.onSuccess(apiResponse)
    }
}
