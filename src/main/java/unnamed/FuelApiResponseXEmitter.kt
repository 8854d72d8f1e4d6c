/*
 * Fuel completion callback producing an ApiResponseX. The call data goes through
 * ApiResponseXParser.parse, and the parsed value reaches the Single via onSuccess, even when the
 * Fuel Result is a failure.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class FuelApiResponseXEmitter(val emitter : SingleEmitter<ApiResponseX>)
    : Function3<Request, Response, Result<String, FuelError>, kotlin.Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        emitter.onSuccess(apiResponse)
    }
}
