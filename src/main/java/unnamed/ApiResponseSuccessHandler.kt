/*
 * Adapts a Fuel response callback to an RxJava Single: ApiResponseFactory.printAndTransform turns
 * the request, response and Result into an ApiResponse, which is then emitted.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result

import io.reactivex.SingleEmitter

import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessHandler(private val emitter: SingleEmitter<in ApiResponse>) :
    Function3<Request, Response, Result<String, FuelError>, Unit> {
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val apiResponse = ApiResponseFactory
            .printAndTransform(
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
        // Called whatever the Result holds, so this handler itself never calls onError.
        emitter.onSuccess(apiResponse)

    }
}
