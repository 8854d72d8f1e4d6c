/*
 * Acts as a Fuel response callback that completes one SingleEmitter with an ApiResponseX built by
 * ApiResponseXParser from the request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseSuccessNotifier(private val emitter: SingleEmitter<ApiResponseX>)
    : (Request, Response, Result<String, FuelError>) -> Unit {

    /**
     * Failures are not signalled through onError; every Result is wrapped by ApiResponseXParser
     * and handed to onSuccess.
     */
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // The parser receives each object paired with its name, then the request, the response
        // twice and the result again, in this fixed order.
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
