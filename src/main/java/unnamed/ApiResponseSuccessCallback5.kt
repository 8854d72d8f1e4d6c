/*
 * Turns a Fuel string-response callback into a single RxJava Single value. That value is built by
 * ApiResponseFactory.printAndTransform from the request, the response and the result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessCallback5(
    val emitter:SingleEmitter<ApiResponse>):Function3<Request,Response,Result<String, FuelError>,Unit>{
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // Every outcome goes to onSuccess, including a failed Result. The emitter ignores any
        // signal after its first.
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
