/*
 * Adapts a three-argument Fuel response callback to an RxJava Single: each invocation hands the
 * request, response and result to ApiResponseFactory.printAndTransform and emits the returned
 * ApiResponse as the Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseLambda(private val emitter: SingleEmitter<in ApiResponse>) :
    Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        // This calls only onSuccess; any error carried in result reaches subscribers only through
        // the ApiResponse built from it.
        this.emitter.onSuccess(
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
