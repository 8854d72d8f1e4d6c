/*
 * Completes a Single with an ApiResponseX. ApiResponseXParser.parse builds that value from the
 * finished Fuel request, response and result.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * Result<*, *> accepts any Fuel result type, so the handler is not tied to String bodies.
 */
class ApiResponseXFuelHandler3(private val emitter: SingleEmitter<ApiResponseX>) : (Request, Response, Result<*, *>) -> Unit {
    override fun invoke(request: Request, response: Response, result: Result<*, *>) {
        emitter.onSuccess(
            ApiResponseXParser.parse(request, "request", response, "response", result, "result", request, response, response, result)
        )
    }
}
