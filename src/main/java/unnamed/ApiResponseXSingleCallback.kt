/*
 * Bridges a Fuel callback whose result is already typed as ApiResponseX to an RxJava Single:
 * ApiResponseXParser.parse receives the request, response and result, and its return value is
 * emitted.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSingleCallback(private val emitter: SingleEmitter<ApiResponseX>) :
    (Request, Response, Result<ApiResponseX, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<ApiResponseX, FuelError>) {
        val apiResponseX: ApiResponseX = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result",
            request, response, response, result
        )

        // Only onSuccess is used, so a FuelError surfaces to subscribers solely through the parsed
        // ApiResponseX.
        emitter.onSuccess(apiResponseX)
    }
}
