/*
 * Completes an RxJava Single from a finished Fuel request whose body is a ByteArray, by parsing
 * request, response and result with ApiResponseXParser.parse and emitting the parser's output.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessListener(private val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<ByteArray, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        val apiResponse = ApiResponseXParser.parse(
            request, "request",
            response, "response",
            result, "result",
            request, response,
            response, result
        )

        // If parse throws, the exception escapes invoke and this line is not reached.
        this.emitter.onSuccess(apiResponse)
    }
}
