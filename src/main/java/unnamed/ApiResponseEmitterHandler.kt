/*
 * Receives the request, response and result that Fuel passes to a completed request's callback,
 * builds an ApiResponse from them and completes an RxJava Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Lambda
import whiz.u.library.data.entity.ApiResponse

/*
 Terminal handler to emit the api response
 */
class ApiResponseEmitterHandler(
    private val emitter: SingleEmitter<in ApiResponse>
) : Lambda<Unit>(3), Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // printAndTransform gets each argument paired with a label, then the request, the response
        // twice and the result; its return value completes the Single.
        emitter.onSuccess(
            ApiResponseFactory.printAndTransform(
                request, "request", response, "response", result, "result",
                request, response, response, result
            )
        )
    }
}
