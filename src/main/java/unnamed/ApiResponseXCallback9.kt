/*
 * Fuel callback accepting a result of any value and error types, which ApiResponseXParser.parse
 * turns with request and response into an ApiResponseX for the Single emitter.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXCallback9(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val parsedResponse = ApiResponseXParser.parse(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // Whatever parse returns is emitted as success, so errors never take the onError path
        // here.
        emitter.onSuccess(parsedResponse)
    }
}
