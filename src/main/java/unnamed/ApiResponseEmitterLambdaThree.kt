/*
 * Adapts a three-argument Fuel response callback into an onSuccess call on an RxJava SingleEmitter
 * of ApiResponse.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import kotlin.jvm.internal.Lambda
import whiz.u.library.data.entity.ApiResponse

class ApiResponseEmitterLambdaThree(val emitter: SingleEmitter<ApiResponse>) : Lambda<Unit>(3),
    Function3<Request, Response, Result<String, FuelError>, Unit> {

    /**
     * The parameter names are passed along with the values, and the result of printAndTransform is
     * always delivered through onSuccess, never onError.
     */
    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        emitter.onSuccess(ApiResponseFactory.printAndTransform(request, "request", response, "response", result, "result", request, response, response, result))
    }
}
