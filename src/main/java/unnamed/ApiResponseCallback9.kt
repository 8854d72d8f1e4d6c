/*
 * Fuel response callback that sends the request, response and string result through
 * ApiResponseFactory.printAndTransform and gives the produced ApiResponse to an RxJava Single
 * emitter.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallback9(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val transformed = ApiResponseFactory.printAndTransform(
            request, "request",
            response, "response",
            result, "result",
            request, response, response, result
        )
        // onError is never called here: a failed result still reaches the subscriber through
        // onSuccess, if printAndTransform returns.
        emitter.onSuccess(transformed)
    }
}
