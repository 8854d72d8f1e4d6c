/*
 * Fuel completion callback feeding a Single. printAndTransform turns the request, response and
 * result into an ApiResponse, which is handed to the emitter. The emitter's `in` variance lets an
 * emitter of any ApiResponse supertype be passed.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class FuelApiResponseSingleEmitter(val source: SingleEmitter<in ApiResponse>)
    : Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        source.onSuccess(apiResponse)
    }
}
