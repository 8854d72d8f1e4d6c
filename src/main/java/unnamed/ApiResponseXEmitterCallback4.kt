/*
 * Turns a completed Fuel string request into an ApiResponseX through ApiResponseXParser and
 * completes the RxJava Single with it, which ties one callback to one request.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * Keeps the emitter of a single subscription; calling invoke a second time would emit again on a
 * finished Single.
 */
class ApiResponseXEmitterCallback4(
        val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // The same objects are passed twice, first next to their label strings, then on their own.
        val apiResponseX = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
                request, response, response, result)
        // There is no onError path here, so the subscriber sees success even for a failed result.
        emitter.onSuccess(apiResponseX)
    }
}
