package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import kotlin.jvm.functions.Function3
import whiz.u.library.data.entity.ApiResponse

/**
 * Always completes with onSuccess, so request failures reach subscribers inside the transformed
 * ApiResponse, not as an onError signal.
 */
class ApiResponseReporter(private val emitter: SingleEmitter<ApiResponse>) :
    Function3<Request, Response, Result<*, *>, Unit> {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<*, *>
    ) {
        val apiResponse = ApiResponseParser.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result)
        emitter.onSuccess(apiResponse)
    }
}
