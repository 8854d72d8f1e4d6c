/*
 * Completes a Single from a finished Fuel request by passing the request, response and result with
 * label strings to ApiResponseFactory.printAndTransform, then emitting its return value through
 * onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseHandler(private val emitter: SingleEmitter<in ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {
  override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
    val apiResponse = ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result",
        request, response, response, result)
    emitter.onSuccess(apiResponse)
  }
}
