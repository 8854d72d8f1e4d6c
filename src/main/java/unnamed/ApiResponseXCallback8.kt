/*
 * Completes an RxJava Single with the ApiResponseX that ApiResponseXParser.parse builds from a
 * finished Fuel request, response and result, accepting a result of any value and error types.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXCallback8(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        emitter.onSuccess(
            ApiResponseXParser.parse(
                request, "request",
                response, "response",
                result, "result",
                request, response, response, result
            )
        )
    }
}
