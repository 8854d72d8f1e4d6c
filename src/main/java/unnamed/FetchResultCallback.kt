/*
 * Bridges a Fuel response callback to an RxJava Single: each finished request is turned into an
 * ApiResponse by the factory and emitted.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class FetchResultCallback(private val emitter: SingleEmitter<ApiResponse>) :
    (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        val networkResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // onSuccess is the only signal sent here, even when result holds a FuelError.
        emitter.onSuccess(networkResponse)
    }
}
