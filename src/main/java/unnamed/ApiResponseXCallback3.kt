/*
 * Adapts a Fuel response callback to an RxJava Single of ApiResponseX. Each invocation passes the
 * request, response and result to ApiResponseXParser.parse, which builds the value to emit. The
 * parsed value then goes straight to the emitter.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXCallback3(val emitter: SingleEmitter<ApiResponseX>) :
    (Request, Response, Result<String, FuelError>) -> Unit {
    override operator fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // Nothing here calls onError. The ApiResponseX from ApiResponseXParser.parse is always emitted as
        // success.
        emitter.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result, "result",
            request, response, response, result))
    }
}
