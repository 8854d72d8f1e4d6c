/*
 * Acts as a Fuel (Request, Response, Result) callback that builds an ApiResponseX through
 * ApiResponseXParser.parse and completes the wrapped SingleEmitter with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessHandler(
    private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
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
        // onSuccess is called whatever the Result holds, so a FuelError still completes the Single
        // as a success with the parsed value.
        emitter.onSuccess(apiResponse)
    }
}
