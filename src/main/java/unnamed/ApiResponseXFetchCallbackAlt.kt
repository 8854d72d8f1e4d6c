/*
 * Bridges a Fuel response callback to a Single of ApiResponseX: request, response and a Result of
 * any value and error type go to ApiResponseXParser.parse, and its return is emitted through
 * onSuccess, never onError.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXFetchCallbackAlt(private val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val body = ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result)
        emitter.onSuccess(body)
    }
}
