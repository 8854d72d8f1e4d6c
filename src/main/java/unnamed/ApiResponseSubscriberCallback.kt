/*
 * Completes an RxJava Single from a finished Fuel request: the request and response are logged
 * first, then transformApiResponse turns the response and result into the emitted value.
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
 * Accepts emitters typed to ApiResponse or any supertype of it.
 */
class ApiResponseSubscriberCallback(private val emitter: SingleEmitter<in ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        printApiResponse(request, response)
        emitter.onSuccess(transformApiResponse(response, result))
    }
}
