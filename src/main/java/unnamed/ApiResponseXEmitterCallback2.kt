package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Fuel response callback. The outcome is reported only through onSuccess with the parsed
 * ApiResponse.
 */
class ApiResponseXEmitterCallback(val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<*, *>) -> Unit {

    override fun invoke(req: Request, res: Response, result: Result<*, *>) {
        return emitter.onSuccess(ApiResponseParser.parseApiResponse(req, "request", res, "response", result, "result", req, res, res, result))
    }
}
