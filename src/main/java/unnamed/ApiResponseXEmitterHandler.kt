/*
 * Parses a completed request, response and result into an ApiResponseX through
 * ApiResponseXParser.parse and emits it with onSuccess.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX

/**
 * The emitter is declared as in ApiResponseX, so an emitter of a supertype such as
 * SingleEmitter<Any> is accepted.
 */
class ApiResponseXEmitterHandler(@JvmField val emitter: SingleEmitter<in ApiResponseX>) : (Request, Response, Result<String, FuelError>) -> Unit {
    override fun invoke(url: Request, response: Response, data: Result<String, FuelError>) {
        val apiResponseX = ApiResponseXParser.parse(
            url, "request", response, "response", data, "result", url, response, response, data
        )
        emitter.onSuccess(apiResponseX)
    }
}
