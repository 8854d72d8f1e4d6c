/*
 * Implements the three-argument callback function type: on each call the request, response and
 * string result go through ApiResponseFactory.printAndTransform, and the outcome is emitted as the
 * Single's value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Declared with in-variance, so an emitter typed for a supertype of ApiResponse fits too.
 */
class ApiResponseSuccessHandler6(
    private val emitter: SingleEmitter<in ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request",
            response, "response",
            result, "result",
            request, response,
            response, result
        )

        this.emitter.onSuccess(apiResponse)
    }
}
