/*
 * Acts as a three-argument Fuel completion callback that completes a single with the ApiResponse
 * built by ApiResponseFactory.printAndTransform.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * The in-projected emitter also accepts emitters typed to a supertype of ApiResponse.
 */
class RequestResponseEmitterLambda2(private val emitter: SingleEmitter<in ApiResponse>) : Function3<Request, Response, Result<String, FuelError>, Unit> {
    /**
     * Whatever result holds, including a FuelError, goes into the factory and the built value
     * reaches onSuccess.
     */
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) = emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
}
