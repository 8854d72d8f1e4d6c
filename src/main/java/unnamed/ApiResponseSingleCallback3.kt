/*
 * Bridges a Fuel completion callback to an RxJava Single by building an ApiResponse with
 * ApiResponseFactory.printAndTransform from the request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Unlike the variant with an in-projected emitter, this one requires an emitter of exactly
 * ApiResponse.
 */
class ApiResponseSingleCallback3(
    private val emitter: SingleEmitter<ApiResponse>) : Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
                request, response, response, result)
        // Success is emitted whatever the result holds; a failed request is reported only inside
        // the ApiResponse.
        emitter.onSuccess(apiResponse)
    }
}
