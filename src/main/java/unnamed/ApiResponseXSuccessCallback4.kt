/*
 * Feeds a Fuel response whose body arrives as raw bytes, with its request, result and label
 * strings, to ApiResponseXParser.parse and emits the parsed ApiResponseX.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessCallback4(private val emitter: SingleEmitter<ApiResponseX>): (Request, Response, Result<ByteArray, FuelError>) -> Unit {
    
    override fun invoke(request: Request, response: Response, result: Result<ByteArray, FuelError>) {
        val apiResponseX = ApiResponseXParser.parse(
            request, "request",
            response, "response",
            result, "result",
            request, response,
            response, result
        )
        // Parsing finishes before emission, so subscribers only receive a fully built value.
        this.emitter.onSuccess(apiResponseX)
    }
}
