/*
 * Turns a Fuel string response into an RxJava Single value: each call hands the request, response
 * and result, with label strings, to ApiResponseFactory.printAndTransform and emits what it
 * returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * The in-projected emitter also accepts a SingleEmitter typed for any supertype of ApiResponse.
 */
class ApiResponseSuccessCallback3(private val emitter: SingleEmitter<in ApiResponse>): (Request, Response, Result<String, FuelError>) -> Unit {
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
