/*
 * Emits the ApiResponseX that ApiResponseXParser builds from a completed Fuel request as the
 * Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessCallback2(val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Only onSuccess is called, so an error inside the result reaches subscribers only through
        // the parsed ApiResponseX.
        emitter.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result,
            "result", request, response, response, result))
    }
}
