/*
 * Callback for a Fuel request that logs the exchange and then completes the given Single with the
 * ApiResponse built from the response and result.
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

class ApiResponseForwardCallback(private val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        printApiResponse(request, response)
        // A FuelError result is handed to transformApiResponse too, never to onError.
        emitter.onSuccess(transformApiResponse(response, result))
    }
}
