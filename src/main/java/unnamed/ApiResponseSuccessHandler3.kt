/*
 * Adapts a Fuel response callback to an RxJava Single by passing the request, response and result
 * to ApiResponseFactory.printAndTransform and emitting the ApiResponse it returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessHandler3(
    private val emitter: SingleEmitter<ApiResponse>,
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>,
    ) {
        val entity = ApiResponseFactory
            .printAndTransform(request, "request", response, "response", result, "result", request, response, response, result)
        // A failed result still ends in onSuccess here; only an exception thrown by
        // printAndTransform leaves this method another way.
        emitter.onSuccess(entity)
    }
}
