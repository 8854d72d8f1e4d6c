/*
 * Completes an RxJava Single of ApiResponseX with the value ApiResponseXParser.parse builds from a
 * Fuel request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXEmitterCallback5(
    val emitter:SingleEmitter<ApiResponseX>
   ):Function3<Request,Response,Result<*, *>,Unit>{
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        // Only onSuccess is called here, whatever the Result holds.
        emitter.onSuccess(ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
