package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * This is callback listener of an API that returns ApiResponseX as the response
 */
class ApiResponseXCallback7(private val emitter: SingleEmitter<ApiResponseX>):
    Function3<Request, Response, Result<*, *>, Unit> {

    /**
     * Every outcome, failed or not, goes through onSuccess and never onError. Failures must be
     * read from the ApiResponseX itself.
     */
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Build the ApiResponseX from the request, response and result
        val apiResponseX = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
            request, response, response, result)

        // Emit API response to observer
        emitter.onSuccess(apiResponseX)
    }
}
