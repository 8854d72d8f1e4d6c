/*
 * Logs a finished Fuel request and its response, then hands the ApiResponseX converted from them
 * to the Single emitter as its success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponseX

class ApiResponseXRelayCallback(private val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        printApiResponse(request, response)
        // Logging happens before emitting, so the log precedes any downstream reaction.
        emitter.onSuccess(transformApiResponseX(response, result))
    }
}
