/*
 * Adapts a Fuel response callback to an RxJava Single by passing request, response and result to
 * ApiResponseFactory.printAndTransform and emitting what it returns.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseFuelHandler2(val emitter: SingleEmitter<ApiResponse>) : Function3<Request, Response, Result<String, FuelError>, Unit> {
  override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
    // Only onSuccess is called, even for a failed result, so how a FuelError shows up is left to
    // printAndTransform.
    this.emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result,
      "result", request, response, response, result))
  }
}
