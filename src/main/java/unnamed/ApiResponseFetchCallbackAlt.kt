/*
 * Bridges a Fuel response callback to an RxJava Single: each call hands request, response and
 * result to ApiResponseFactory.printAndTransform and emits what it returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseFetchCallbackAlt(private val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val body = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result)
        // Always onSuccess, even for a failed Result; nothing here calls onError.
        emitter.onSuccess(body)
    }
}
