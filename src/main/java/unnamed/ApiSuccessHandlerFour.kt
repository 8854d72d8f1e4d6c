/*
 * Fuel response callback that passes the request, response and result, each with a label, to
 * ApiResponseFactory.printAndTransform, then completes the Single with the value it builds.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiSuccessHandlerFour(private val emitter: SingleEmitter<in ApiResponse>) :
    (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val buildResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // This handler has no onError path, so failed results also travel through the factory to
        // onSuccess.
        emitter.onSuccess(buildResponse)
    }
}
