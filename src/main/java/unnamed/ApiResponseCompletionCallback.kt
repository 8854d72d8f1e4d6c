/*
 * Turns a completed request, response and result into an ApiResponse through
 * ApiResponseFactory.printAndTransform and emits it as the Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCompletionCallback(
    @JvmField val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(url: Request, response: Response, data: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(
            url, "request", response, "response", data, "result", url, response, response, data
        )
        // Only onSuccess is called here, so a failed result reaches the subscriber inside the
        // returned ApiResponse rather than as an error.
        emitter.onSuccess(apiResponse)
    }
}
