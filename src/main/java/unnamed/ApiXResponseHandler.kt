/*
 * Fuel response callback that parses the request, response and result, of any value or error type,
 * into an ApiResponseX and completes the Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import kotlin.jvm.functions.Function3
import whiz.u.library.data.entity.ApiResponseX

class ApiXResponseHandler(private val emitter: SingleEmitter<ApiResponseX>) :
    Function3<Request, Response, Result<*, *>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // The parse output is emitted even when the result holds an error, so onError is never
        // called here.
        emitter.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
