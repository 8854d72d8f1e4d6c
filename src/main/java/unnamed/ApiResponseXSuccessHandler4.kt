package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * Forwards the transformed ApiResponseX
 */
class ApiResponseXSuccessHandler4(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Each value appears twice, once beside its label string; keep this order if
        // ApiResponseXParser.parse's parameters change.
        val transformed = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // onError is never called here, whatever the result holds.
        emitter.onSuccess(transformed)
    }

}
