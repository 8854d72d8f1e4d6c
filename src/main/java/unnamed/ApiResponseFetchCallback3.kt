/*
 * Fuel request callback that builds an ApiResponse through ApiResponseFactory.printAndTransform
 * and emits it as the Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseFetchCallback3(
  private val emitter: SingleEmitter<in ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {

  override operator fun invoke(req: Request,
                               res: Response,
                               result: Result<String, FuelError>) {
    ApiResponseFactory.printAndTransform(req, "request", res, "response", result, "result", req, res, res, result)
      .run {
        // This callback calls only onSuccess, whatever the result holds; it never calls the
        // emitter's onError.
        emitter.onSuccess(this)
      }
  }

}
