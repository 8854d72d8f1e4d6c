/*
 * Fuel response callback that completes a Single with an ApiResponseX built from the request,
 * response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessHandler5(
    val emitter: SingleEmitter<ApiResponseX>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // If parse returns, onSuccess runs even for a failed result, so failures reach subscribers
        // as values, not through onError.
        ApiResponseXParser.parse(request,"request",response,"response",result,"result",request,response,response,result)
        .let { this.emitter.onSuccess(it) }
    }
}
