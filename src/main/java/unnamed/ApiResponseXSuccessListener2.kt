package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * Collects response of API
 */
class ApiResponseXSuccessListener2(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // The order of the argument list must match ApiResponseXParser.parse, labels included.
        val transformed = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // Success is emitted for every outcome; this handler never calls onError.
        emitter.onSuccess(transformed)
    }

}
