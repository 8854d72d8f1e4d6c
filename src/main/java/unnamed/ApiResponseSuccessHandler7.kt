/*
 * Fuel response callback that completes a Single with an ApiResponse built from the request,
 * response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessHandler7(
    val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // If printAndTransform returns, onSuccess runs even for a failed result, so failures reach
        // subscribers as values, not through onError.
        ApiResponseFactory.printAndTransform(request,"request",response,"response",result,"result",request,response,response,result)
        .let { this.emitter.onSuccess(it) }
    }
}
