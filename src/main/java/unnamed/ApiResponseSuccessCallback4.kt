/*
 * Acts as a Fuel response callback that turns the finished request into an ApiResponse via
 * ApiResponseFactory.printAndTransform and completes the RxJava Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallback4(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Each value sits before its label string, then request, response, response, result
        // repeat, matching printAndTransform's parameter order.
        val transformed = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result", request, response, response, result
        )
        emitter.onSuccess(transformed)
    }

}
