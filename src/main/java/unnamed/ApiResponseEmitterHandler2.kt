/*
 * Completes an RxJava Single<ApiResponse> from a finished Fuel request. transformApiResponse
 * merges the response with its success-or-failure Result into one value, and the request argument
 * is ignored.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.transformApiResponse

/**
 * A SingleEmitter takes only one terminal event, so each instance should serve a single request.
 */
class ApiResponseEmitterHandler2(private val emitter: SingleEmitter<ApiResponse>):
        (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // onSuccess fires for every response, error statuses included.
        emitter.onSuccess(transformApiResponse(response, result))
    }
}
