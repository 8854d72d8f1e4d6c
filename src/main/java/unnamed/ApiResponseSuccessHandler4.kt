/*
 * Turns a finished Fuel request's request, response and result into an ApiResponse and delivers it
 * as the success value of an RxJava Single.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Lambda
import whiz.u.library.data.entity.ApiResponse

class ApiResponseSuccessHandler4(
    private val emitter: SingleEmitter<ApiResponse>
) : Lambda<Unit>(3), Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // The arguments are passed with labels and then repeated, with the response given twice.
        val apiResponse = ApiResponseFactory.printAndTransform(
            request, "request", response, "response", result, "result",
            request, response, response, result
        )
        // Success is emitted even when the result holds a FuelError, because no error branch is
        // taken here.
        emitter.onSuccess(apiResponse)
    }
}
