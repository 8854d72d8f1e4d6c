/*
 * Fuel completion callback that parses a finished share-sections request into an ApiResponseX with
 * ApiResponseXParser.parse and completes the Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ShareSectionsCallback(@JvmField val emitter: SingleEmitter<ApiResponseX>): Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        // No onError path exists here, so failures reach subscribers only inside the parsed
        // ApiResponseX.
        emitter.onSuccess(apiResponse)
    }
}
