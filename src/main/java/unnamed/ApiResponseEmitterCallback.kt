package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Builds an [ApiResponse] from the (request, response, result) of a Fuel call and emits it.
 * Only onSuccess is called here: a failed request is still emitted as whatever ApiResponse
 * printAndTransform produces.
 */
class ApiResponseEmitterCallback(val emitter: SingleEmitter<in ApiResponse>) : Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Each value is passed with a label string, followed by further arguments.
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result",
            request, response, response, result
        )
        // The Single always succeeds, and failures travel inside the ApiResponse.
        emitter.onSuccess(apiResponse)
    }
}
