/*
 * Fuel callback that completes a Single with an ApiResponseX after storing a token supplied at
 * construction.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponseX

/**
 * Logs the response, stores the given token and emits the transformed response.
 */
internal class TokenApiCallback(
  private val request: Request,
  private val token: String,
  private val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<String, FuelError>) -> Unit {

  override operator fun invoke(req: Request,
                               res: Response,
                               result: Result<String, FuelError>) {
    // Logs the request captured at construction, not the req argument that Fuel passes in.
    printApiResponse(request, res)
    // The token is stored before the response is examined, so it is set even when the request
    // failed.
    USparkLibrary.setToken(token)
    val apiResponseX = transformApiResponseX(res, result)
    // Only onSuccess is used, so this callback never signals a failure through onError.
    emitter.onSuccess(apiResponseX)
  }

}
