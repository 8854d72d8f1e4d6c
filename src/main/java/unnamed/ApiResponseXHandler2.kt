/*
 * Fuel callback that builds an ApiResponseX with ApiResponseXParser.parse from the request,
 * response and result, then completes the Single with it. The Result<*, *> type accepts any value
 * and error types.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

internal class ApiResponseXHandler2(private val emitter: SingleEmitter<ApiResponseX>): (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val apiResponseX = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
                request, response, response, result)
        // No onError path exists here; any failure must be carried inside the parsed ApiResponseX.
        emitter.onSuccess(apiResponseX)
    }
}
