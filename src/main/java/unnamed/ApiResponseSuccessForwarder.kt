/*
 * Converts a finished Fuel request into an ApiResponse through
 * ApiResponseFactory.printAndTransform and completes the given RxJava Single with that value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * Transforms response of API and forwards using observable
 */
class ApiResponseSuccessForwarder(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Arguments pair each value with its label, then repeat request, response, response,
        // result; keep this order aligned with printAndTransform's parameters.
        val transformed = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        emitter.onSuccess(transformed)
    }

}
