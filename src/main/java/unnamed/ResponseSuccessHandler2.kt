/*
 * Acts as a three-argument Fuel completion callback that turns the finished exchange into one
 * value through ApiResponseFactory.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import kotlin.jvm.functions.Function3

import whiz.u.library.data.entity.ApiResponse

/**
 * Emits the [ApiResponse] built from a finished request.
 */
class ResponseSuccessHandler2(
    private val emitter: SingleEmitter<ApiResponse>
) : Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Request, response and result are each passed twice, the first time followed by its name
        // string.
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // This handler never calls onError, so whatever result holds, subscribers get success with
        // the factory's ApiResponse.
        emitter.onSuccess(apiResponse)
    }
}
