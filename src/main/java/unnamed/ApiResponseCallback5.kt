/*
 * Adapts a Fuel response callback to an RxJava Single: the request, response and result go through
 * ApiResponseFactory.printAndTransform, and whatever ApiResponse it returns is emitted with
 * onSuccess, the only emitter call here.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallback5(private val e: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val input =
            ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
                request, response, response, result)
        e.onSuccess(input)
    }
}
