/*
 * Fuel callback for untyped results that hands the request, response and result to
 * ApiResponseXParser.parse and emits the returned ApiResponseX as the Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * The in projection lets TicketVerifyOrSemesterCheck pass its SingleEmitter<Any> directly.
 */
class ApiResponseXCallback2(val emitter: SingleEmitter<in ApiResponseX>) : (Request, Response, Result<Any, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<Any, FuelError>) {
        val apiResponse = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
            request, response, response, result)
        emitter.onSuccess(apiResponse)
    }
}
