/*
 * Adapts a Fuel string-response callback to an RxJava Single: the request, response and result go
 * to ApiResponseFactory.printAndTransform, and the ApiResponse it returns becomes the Single's
 * value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSingleCallback(private val emitter: SingleEmitter<ApiResponse>) :
    (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse: ApiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result",
            request, response, response, result
        )

        // Only onSuccess is called here, so a FuelError reaches subscribers only inside the
        // factory's ApiResponse, never through onError.
        emitter.onSuccess(apiResponse)
    }

}
