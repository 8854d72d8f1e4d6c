/*
 * Bridges a Fuel callback to a Single of ApiResponseX by emitting the return value of
 * ApiResponseXParser.parse with onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * Star projections on Result let this accept results of any value and error type.
 */
class ApiResponseXCallback5(private val e: SingleEmitter<ApiResponseX>) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        e.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result, "result",
            request, response, response, result))
    }
}
