/*
 * Builds an ApiResponseX from a finished Fuel request by way of ApiResponseXParser.parse and
 * delivers it as the single success of the held emitter.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessReporter(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // The order of the labels and values must match ApiResponseXParser.parse's parameters.
        val transformed = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // onSuccess is the only signal sent here; nothing in this callback calls onError, whatever
        // the result holds.
        emitter.onSuccess(transformed)
    }

}
