/*
 * Bridges a Fuel callback to an RxJava Single, building an ApiResponse from the request, response
 * and result with ApiResponseFactory.printAndTransform and emitting it as the single value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessHandlerC(
    private val emitter: SingleEmitter<ApiResponse>
) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // The argument order matches the other success handlers: labelled request, response and
        // result pairs first, then request, response, response and result again.
        val entity = ApiResponseFactory.printAndTransform(
            request, "request",
            response, "response",
            result, "result",
            request, response,
            response, result
        )

        // No path here calls onError; an exception from printAndTransform propagates out of invoke.
        emitter.onSuccess(entity)
    }
}
