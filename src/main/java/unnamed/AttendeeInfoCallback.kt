/*
 * Completes an RxJava Single with the ApiResponse that ApiResponseFactory.printAndTransform builds
 * from a Fuel request, response and string result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class AttendeeInfoCallback(val emitter: SingleEmitter<in ApiResponse>):
    (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
            request, response, response, result)
        // This is called for failed results as well, because this class never signals onError
        // itself.
        emitter.onSuccess(apiResponse)
    }
}
