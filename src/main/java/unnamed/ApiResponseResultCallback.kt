/*
 * Bridges a finished Fuel request into RxJava: it turns the request, response and result into an
 * ApiResponse through ApiResponseFactory.printAndTransform and completes the Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseResultCallback(val singleEmitter: SingleEmitter<ApiResponse>) :
    (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // The Single is completed through onSuccess alone, whatever the result holds, so
        // subscribers must inspect the returned ApiResponse to tell a failed request from a good
        // one.
        singleEmitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request,
                "request",
                response,
                "response",
                result,
                "result",
                request,
                response,
                response,
                result
            )
        )
    }
}
