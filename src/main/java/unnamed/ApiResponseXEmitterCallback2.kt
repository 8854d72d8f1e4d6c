/*
 * Turns a Fuel string-response callback into one Single emission:
 * ApiResponseFactory.printAndTransform receives the request, response and typed result, and its
 * ApiResponse goes to onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

/**
 * The in-projected emitter also accepts emitters of any supertype of ApiResponse.
 */
class ApiResponseXEmitterCallback2(val emitter: SingleEmitter<in ApiResponse>) : (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(req: Request, res: Response, result: Result<String, FuelError>) {
        return emitter.onSuccess(ApiResponseFactory.printAndTransform(req, "request", res, "response", result, "result", req, res, res, result))
    }
}
