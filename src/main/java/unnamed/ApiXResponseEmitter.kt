/*
 * Adapts a Fuel response callback to an RxJava Single of ApiResponseX: the request, response and
 * result, whatever its value and error types, are parsed and emitted.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiXResponseEmitter(private val emitter: SingleEmitter<ApiResponseX>) :
    Function3<Request, Response, Result<*, *>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Error results are emitted through onSuccess as well.
        emitter.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
