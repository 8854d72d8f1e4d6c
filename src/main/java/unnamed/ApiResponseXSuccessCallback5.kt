/*
 * Delivers the ApiResponseX that ApiResponseXParser.parse builds from a Fuel response to an RxJava
 * Single through onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessCallback5(
    val emitter:SingleEmitter<ApiResponseX>
):Function3<Request,Response,Result<*, *>,Unit>{
    /**
     * Result<*, *> accepts Fuel results with any value and error types.
     */
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        emitter.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
