/*
 * Hands a Fuel string response to an RxJava Single as the ApiResponse that
 * ApiResponseFactory.printAndTransform builds from the request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

/**
 * Because of the in-projection, a SingleEmitter of a supertype such as SingleEmitter<Any> can be
 * passed here.
 */
class ApiResponseSuccessCallbackFour2(
    val emitter:SingleEmitter<in ApiResponse>
):Function3<Request,Response,Result<String, FuelError>,Unit>{
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
