/*
 * Adapts a Fuel response callback to an RxJava Single of ApiResponseX: ApiResponseXParser.parse
 * builds the value from the request, response and Result, each passed alongside a label string.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import kotlin.jvm.functions.Function3

import whiz.u.library.data.entity.ApiResponseX

class ResponseSuccessHandler(private val emitter: SingleEmitter<ApiResponseX>) :
    Function3<Request, Response, Result<*, *>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        val apiResponse = ApiResponseXParser.parse(
            request,
            "request",
            response,
            "response",
            result,
            "result",
            request,
            response,
            response,
            result
        )
        // Emitted for any Result, so this handler itself never signals onError.
        emitter.onSuccess(apiResponse)
    }
}
