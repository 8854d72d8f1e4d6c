/*
 * Bridges a Fuel request callback to an RxJava Single by letting
 * ApiResponseFactory.printAndTransform turn request, response and string result into an
 * ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseRequestCallback(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val mapped = ApiResponseFactory.printAndTransform(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // The emitter only sees onSuccess from this class, so the subscriber gets every outcome of
        // result this way.
        emitter.onSuccess(mapped)
    }
}
