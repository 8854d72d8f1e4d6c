/*
 * Fuel response handler that passes the request, response and result to
 * ApiResponseFactory.printAndTransform and completes the RxJava Single with the ApiResponse it
 * returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class AdviseeLogCallback(val emitter: SingleEmitter<in ApiResponse>):
    (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
            request, response, response, result)
        // This line is also reached for failed Fuel results, because nothing in this class calls
        // onError.
        emitter.onSuccess(apiResponse)
    }
}
