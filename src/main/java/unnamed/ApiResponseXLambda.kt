package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXLambda(val emitter: SingleEmitter<ApiResponseX>) :
    (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        val rst = ApiResponseXParser.parse(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // onError is never called here. The Fuel result, failed or not, goes to
        // ApiResponseXParser.parse and its return value is emitted.
        emitter.onSuccess(
            rst
        )
    }
}
