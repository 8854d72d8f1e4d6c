/*
 * Fuel callback that saves the captured token in USparkLibrary and then completes the Single with
 * an ApiResponseX, without logging the exchange.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.transformApiResponseX

class TokenApiResponseXCallback(private val token: String, private val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Saved before onSuccess, and for failed results as well.
        USparkLibrary.setToken(token)
        emitter.onSuccess(transformApiResponseX(response, result))
    }
}
