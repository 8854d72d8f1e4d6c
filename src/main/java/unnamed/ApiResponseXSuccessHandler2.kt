/*
 * Handles a completed Fuel request by parsing its request, response and result into an
 * ApiResponseX and emitting that as a Single's success value.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import whiz.u.library.data.entity.ApiResponseX

class ApiResponseXSuccessHandler2(
    private val emitter: SingleEmitter<ApiResponseX>
) : Lambda<Unit>(3), Function3<Request, Response, Result<String, FuelError>, Unit> {

    override fun invoke(
        request: Request,
        response: Response,
        result: Result<String, FuelError>
    ) {
        // parse receives the labelled arguments, then the request, the response twice and the
        // result.
        val apix = ApiResponseXParser.parse(
            request, "request", response, "response", result, "result",
            request, response, response, result
        )
        // Success is emitted whatever the result holds, because there is no onError path here.
        emitter.onSuccess(apix)
    }
}
