/*
 * Fuel response callback: builds an ApiResponseX from the response and result, logs the request
 * and response through printApiResponse, then completes the Single with it.
 */
package unnamed

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import io.reactivex.SingleEmitter
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.utility.printApiResponse
import whiz.u.library.utility.transformApiResponseX

/**
 * The in-projection lets an emitter of any supertype of ApiResponseX, such as SingleEmitter<Any>,
 * be passed without a cast.
 */
class ApiResponseXLoggingHandler(
    private val emitter: SingleEmitter<in ApiResponseX>
) : (Request, Response, Result<String, FuelError>) -> Unit {

    override fun invoke(request: Request, response: Response, result: Result<String, FuelError>) {
        val transformed = transformApiResponseX(response, result)
        printApiResponse(request, response)
        emitter.onSuccess(transformed)
    }

}
