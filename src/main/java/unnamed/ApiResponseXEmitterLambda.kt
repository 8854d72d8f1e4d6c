/*
 * Bridges a Fuel response callback to a Single of ApiResponseX: ApiResponseXParser.parse builds
 * the value from the request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXEmitterLambda(val emitter: SingleEmitter<ApiResponseX>) :
    (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponseX = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // Emitted as success even when the Result is a failure.
        emitter.onSuccess(apiResponseX)
    }
}
