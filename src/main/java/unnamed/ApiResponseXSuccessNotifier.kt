/*
 * Fuel response callback that parses the request, response and result into an ApiResponseX with
 * ApiResponseXParser.parse and completes the RxJava Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * The star-projected Result accepts results of any value and error type; they reach the parser
 * unchecked.
 */
class ApiResponseXSuccessNotifier(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // The arguments must follow ApiResponseXParser.parse's order, with labels between the values.
        val transformed = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        emitter.onSuccess(transformed)
    }

}
