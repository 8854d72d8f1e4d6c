/*
 * Bridges a Fuel response callback to an RxJava Single by turning the labelled request, response
 * and result into an ApiResponse through ApiResponseFactory.printAndTransform.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallback7(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Only onSuccess is called here, so a failed result reaches subscribers solely through the
        // returned value.
        emitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request, "request",
                response, "response",
                result, "result",
                request, response, response, result
            )
        )
    }
}
