/*
 * Bridges a Fuel completion callback to an RxJava Single, parsing the request, response and result
 * into an ApiResponseX through ApiResponseXParser.parse.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXCallback6(
    private val emitter: SingleEmitter<ApiResponseX>) : Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
                request, response, response, result)
        // onError is never called here; a FuelError result can reach the subscriber only inside
        // the parsed ApiResponseX.
        emitter.onSuccess(apiResponse)
    }
}
