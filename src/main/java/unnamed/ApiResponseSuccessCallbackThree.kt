/*
 * Completes an RxJava Single of ApiResponse from a Fuel string response, using the value
 * ApiResponseFactory.printAndTransform builds.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallbackThree(
    val emitter:SingleEmitter<ApiResponse>
):Function3<Request,Response,Result<String, FuelError>,Unit>{
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Only onSuccess is called, whether the Result holds a string or a FuelError, so this
        // class never makes the Single fail.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
