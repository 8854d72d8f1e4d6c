package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * This is callback of APIs to return response which required a specific type
 */
class ApiResponseEmitterHandler4(private val emitter: SingleEmitter<ApiResponse>): Function3<Request, Response, Result<String, FuelError>, Unit> {

    /**
     * Never calls onError. A failed request still arrives as a successful emission carrying the
     * transformed ApiResponse.
     */
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Build the API response
        val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
            request, response, response, result)

        // Emit the result
        emitter.onSuccess(apiResponse)
    }
}
