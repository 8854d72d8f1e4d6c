/*
 * Fuel response callback that turns the request, response and result into an ApiResponse with
 * ApiResponseFactory.printAndTransform and emits it on the Single.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitter(private val emitter: SingleEmitter<ApiResponse>): Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Calls onSuccess whatever result holds, so failures reach subscribers as a value and
        // never through onError.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
