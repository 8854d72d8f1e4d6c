/*
 * Passes a Fuel callback's request, response and untyped result to ApiResponseXParser.parse and
 * completes the Single with the ApiResponseX it returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXEmitterCallback3(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val apiResponseX = ApiResponseXParser.parse(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // onError is not called from this class; failures travel inside the parsed value.
        emitter.onSuccess(apiResponseX)
    }
}
