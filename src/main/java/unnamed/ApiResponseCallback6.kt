/*
 * Adapts a Fuel completion callback to an RxJava Single: each finished request, with its response
 * and result, is turned into an ApiResponse by ApiResponseFactory.printAndTransform and emitted.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * The emitter is typed as accepting ApiResponse or any supertype of it.
 */
class ApiResponseCallback6(
    private val emitter: SingleEmitter<in ApiResponse>) : Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
                request, response, response, result)
        // Only onSuccess is ever called here, so a FuelError result reaches subscribers only
        // through what the factory puts into the ApiResponse.
        emitter.onSuccess(apiResponse)
    }
}
