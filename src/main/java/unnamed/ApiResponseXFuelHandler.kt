/*
 * Completes a Single with the ApiResponseX that ApiResponseXParser.parse builds from a finished
 * Fuel request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXFuelHandler(private val emitter: SingleEmitter<ApiResponseX>) : (Request,
        Response, Result<*, *>) -> Unit {
  /**
   * The result is typed Result<*, *>, so this callback accepts a Fuel result of any value and
   * error type, not only String results.
   */
  override fun invoke(request: Request, response: Response, result: Result<*, *>) {
    val apiResponse = ApiResponseXParser.parse(request, "request", response, "response", result, "result",
        request, response, response, result)
    emitter.onSuccess(apiResponse)
  }
}
