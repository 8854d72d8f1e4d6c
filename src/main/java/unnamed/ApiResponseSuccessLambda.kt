/*
 * Adapts a Fuel response callback into an RxJava Single. Each call to invoke hands the request,
 * response and result to ApiResponseFactory.printAndTransform and emits the returned ApiResponse
 * as the success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

/**
 * Fuel response handler that passes the converted [ApiResponse] to the emitter.
 */
class ApiResponseSuccessLambda(
    val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // A failed Result is emitted through onSuccess too, never onError. Unlike the in-projected
        // variant, this emitter must be typed exactly for ApiResponse.
        emitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request, "request", response, "response", result, "result",
                request, response, response, result
            )
        )
    }
}
