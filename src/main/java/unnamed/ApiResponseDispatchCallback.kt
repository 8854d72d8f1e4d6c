/*
 * Fuel request callback that finishes an RxJava Single: it logs the request and response, then
 * converts them into an ApiResponse and emits that as the Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

internal class ApiResponseDispatchCallback(private val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        printApiResponse(request, response)
        // Failed requests also go through onSuccess.
        emitter.onSuccess(transformApiResponse(response, result))
    }
}
