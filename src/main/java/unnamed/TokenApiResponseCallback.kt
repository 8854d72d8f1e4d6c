/*
 * Fuel callback that logs the request and response, stores the captured token in USparkLibrary,
 * then completes the Single with the converted ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponse

class TokenApiResponseCallback(private val token: String, private val emitter: SingleEmitter<ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        printApiResponse(request, response)
        // The token is stored whether or not the request failed, and before emitting, so
        // subscribers already see it.
        USparkLibrary.setToken(token)
        emitter.onSuccess(transformApiResponse(response, result))
    }
}
