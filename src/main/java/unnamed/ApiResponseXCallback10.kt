/*
 * Adapts a Fuel response handler to an RxJava single: ApiResponseXParser.parse builds an
 * ApiResponseX from the request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXCallback10(private val emitter:SingleEmitter<ApiResponseX>) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val apiResponseX = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
            request, response, response, result)
        // The emitter only gets onSuccess here, and failures in result travel inside the parsed
        // value.
        emitter.onSuccess(apiResponseX)
    }
}
