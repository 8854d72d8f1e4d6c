/*
 * Fuel callback that parses the finished request into an ApiResponseX through ApiResponseXParser
 * and emits it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXHandler3(private val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // The labelled arguments come first, then the request, the response twice and the result,
        // matching the parser's parameter order.
        val apiResult = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
                request, response, response, result)
        // No onError path exists here, so a failed call still completes the Single successfully.
        emitter.onSuccess(apiResult)
    }
}
