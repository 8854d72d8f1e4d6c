package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * A [Function3] for Fuel's success handler to receive an [ApiResponse] instance.
 *
 * @property emitter An [SingleEmitter] which emits the received [ApiResponse] instance
 *
 * @see [Function3]
 */
class ApiResponseSuccessHandler2(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    /**
     * Always completes through onSuccess, never onError, whatever the result holds.
     */
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // The first three values are each followed by their label; the last four repeat them.
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        emitter.onSuccess(apiResponse)
    }
}
