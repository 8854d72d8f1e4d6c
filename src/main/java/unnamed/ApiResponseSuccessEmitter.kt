/*
 * Fuel response callback that converts the exchange with ApiResponseFactory.printAndTransform and
 * emits the ApiResponse it gets.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessEmitter(private val emitter: SingleEmitter<ApiResponse>): Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Only onSuccess is called, whether result is a success or a FuelError, so subscribers
        // must check the emitted value for errors.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
