/*
 * Serves as the Fuel completion callback for a Single of ApiResponse, building the value with
 * ApiResponseFactory.printAndTransform and emitting it with onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterLambdaE(private val emitter: SingleEmitter<ApiResponse>)
    : ( Request, Response, Result<String, FuelError> ) -> Unit
{
    override operator fun invoke(request: Request,
                                 response: Response,
                                 result: Result<String, FuelError>)
    {
        val apiResponse = ApiResponseFactory.printAndTransform(
                request, "request",
                response, "response",
                result, "result",
                request, response, response, result)
        // If printAndTransform throws, this line is never reached and the emitter is left without
        // a value from this call.
        emitter.onSuccess(apiResponse)
    }
}
