/*
 * When Fuel calls back with the request, response and string result,
 * ApiResponseFactory.printAndTransform turns them into an ApiResponse, which is emitted as the
 * Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSingleCallbackSecond(private val emitter: SingleEmitter<ApiResponse>) :
    (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse: ApiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result",
            request, response, response, result
        )

        // Success is the only signal sent, so failures must be read from the emitted ApiResponse
        // rather than from an onError path.
        emitter.onSuccess(apiResponse)
    }
}
