/*
 * Fuel response callback that completes an RxJava Single with the ApiResponse built by
 * ApiResponseFactory.printAndTransform. It takes only an emitter typed exactly to ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseCallback4(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val d: ApiResponseFactory.Companion = ApiResponseFactory
        // Nothing here catches an exception from printAndTransform, so such a failure never
        // reaches the emitter as onError.
        emitter.onSuccess(d.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
