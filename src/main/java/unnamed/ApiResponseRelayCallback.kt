/*
 * Fuel callback that logs the request and response, then emits the converted ApiResponse as a
 * success, even when the result carries a FuelError.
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

/**
 * The in-projection lets an emitter of any supertype of ApiResponse be passed.
 */
class ApiResponseRelayCallback(private val emitter: SingleEmitter<in ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        printApiResponse(request, response)
        emitter.onSuccess(transformApiResponse(response, result))
    }
}
